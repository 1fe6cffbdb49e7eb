/*
 * Small helpers the screens share: dp to pixel conversion (every dp method rounds to whole
 * pixels), version comparison, phone-number checks, random names for files, the install channel,
 * the device's brand and id, file-size text and full addresses of uploaded files.
 */
package com.dx.ttchat.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.TypedValue;

import com.tencent.mmkv.MMKV;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.regex.Pattern;

import config.ApiConfig;

public final class DensityUtil {
    private static final String LETTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private DensityUtil() {
    }

    public static int dp2px(Context context, float dp) {
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res.getDisplayMetrics()));
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    /**
     * dp in pixels of the system display; the owner (an image loader's host) only names who asks.
     */
    public static int applyRadius(Object owner, float dp) {
        return dp2px(owner instanceof Context ? (Context) owner : null, dp);
    }

    /**
     * Compares dotted versions part by part as numbers: negative when v1 is older, 0 when equal,
     * positive when newer. Missing parts count as 0 and a part that is not a number as 0.
     */
    public static int compareVersion(String v1, String v2) {
        String[] a = v1 == null ? new String[0] : v1.trim().split("\\.");
        String[] b = v2 == null ? new String[0] : v2.trim().split("\\.");
        int n = Math.max(a.length, b.length);
        for (int i = 0; i < n; i++) {
            int x = i < a.length ? parse(a[i]) : 0;
            int y = i < b.length ? parse(b[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** True when latest is newer than the installed version. */
    public static boolean isNewerVersion(String installed, String latest) {
        return compareVersion(latest, installed) > 0;
    }

    /** True when version is at least required. */
    public static boolean isVersionSupported(String required, String version) {
        return version != null && compareVersion(version, required) >= 0;
    }

    public static boolean isValidMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    public static boolean checkPhone(String mobile) {
        return isValidMobile(mobile);
    }

    public static String randomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(LETTERS.charAt(RANDOM.nextInt(LETTERS.length())));
        }
        return sb.toString();
    }

    public static String getRandomString(int length) {
        return randomString(length);
    }

    /**
     * The install channel: the UMENG_CHANNEL meta-data of the application, else the one stored in
     * MMKV, else "unknown".
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object value = info.metaData.get("UMENG_CHANNEL");
                if (value != null) {
                    return value.toString();
                }
            }
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            // fall through to the stored channel
        }
        return getMarketChannel();
    }

    public static String getMarketChannel() {
        String channel = null;
        try {
            channel = MMKV.defaultMMKV().decodeString("channel");
        } catch (RuntimeException e) {
            // MMKV not ready
        }
        return channel == null || channel.isEmpty() ? "unknown" : channel;
    }

    public static String getPhoneBrand() {
        return Build.BRAND == null ? "" : Build.BRAND.toLowerCase(Locale.ROOT);
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getDeviceId(Context context) {
        String id = null;
        try {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (RuntimeException e) {
            // no id
        }
        return id == null ? "" : id;
    }

    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        if (bytes < 1024 * 1024) {
            return String.format(Locale.ROOT, "%.1fKB", bytes / 1024.0);
        }
        if (bytes < 1024L * 1024 * 1024) {
            return String.format(Locale.ROOT, "%.1fMB", bytes / (1024.0 * 1024));
        }
        return String.format(Locale.ROOT, "%.2fGB", bytes / (1024.0 * 1024 * 1024));
    }

    public static String formatFileSize(long bytes) {
        return formatSize(bytes);
    }

    /** An address as it is, when it has a scheme; else the server's base address before it. */
    public static String getFullUrl(String url) {
        if (url == null || url.isEmpty() || url.contains("://")) {
            return url;
        }
        String base = ApiConfig.baseUrl;
        if (base.endsWith("/") && url.startsWith("/")) {
            return base + url.substring(1);
        }
        return base + url;
    }

    public static String uriToString(Uri uri) {
        return uri == null ? null : uri.toString();
    }
}
