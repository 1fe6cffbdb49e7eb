/*
 * Stand-in for the Alipay SDK's Base64 helper under the shrunk name the app's code uses (v7.a_2):
 * a encodes bytes to Base64 text, c decodes Base64 text to bytes (null for text that is not
 * Base64).
 */
package v7;

import java.util.Base64;

public final class a_2 {

    private a_2() {
    }

    public static String a(byte[] data) {
        return data == null ? null : Base64.getEncoder().encodeToString(data);
    }

    public static byte[] c(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Base64.getMimeDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
