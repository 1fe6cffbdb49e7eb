/*
 * Shared helpers of the screens and the background jobs: the newest live activity, a log line for
 * the verification SDKs, MD5 names and the download folder for gift files, writing a downloaded
 * body to a file, and a timestamp for new photo and video file names.
 */
package common;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import net.FileResponse;

public final class AppUtils {
    private AppUtils() {
    }

    public static Activity getTopActivity() {
        return stack.ActivityStack.getTopActivity();
    }

    public static void logSdkInfo(String message) {
        Log.i("IFAA", String.valueOf(message));
    }

    /** Lower-case hex MD5 of the text ("" for null). */
    public static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] hash = digest.digest((text == null ? "" : text).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                sb.append(String.format(Locale.US, "%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return String.valueOf(text == null ? 0 : text.hashCode());
        }
    }

    /** The folder that downloaded gift files go to, with a trailing separator; made if missing. */
    public static String getDownloadDir(Context context) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, "gift");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    /** Writes the body to path and returns path; on a failure the partial file is removed and "" comes back. */
    public static String downloadToFile(FileResponse body, String path) {
        File file = new File(path);
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return path;
        } catch (Exception e) {
            Log.e("AppUtils", "download failed: " + path, e);
            file.delete();
            return "";
        }
    }

    /** yyyyMMddHHmmss of now, for new capture file names. */
    public static String currentTimestamp() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
    }
}
