/* Text helpers of the log collection: the empty test, and the encoding of a payload for the log
 * service (Base64 of its UTF-8 bytes, without line breaks). */
package app.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class PrefsUtil {
    private PrefsUtil() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static String encode(String text) {
        if (text == null) {
            return null;
        }
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
