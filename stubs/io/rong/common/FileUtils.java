/*
 * Stand-in for RongCloud IMLib's FileUtils (io.rong.common): file helpers of the SDK.
 */
package io.rong.common;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;

public class FileUtils {
    /** Whether the URI names a file (file://, a plain path) or content that can be opened. */
    public static boolean isFileExistsWithUri(Context context, Uri uri) {
        if (uri == null) return false;
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            String path = uri.getPath();
            return path != null && new File(path).exists();
        }
        if ("content".equals(scheme) && context != null) {
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return in != null;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }
}
