/*
 * Stand-in for UTDID's Base64 under the renamed name that the app's merged code uses
 * (encoding.ByteStrings): encode gives the bytes as Base64 text without line breaks.
 */
package encoding;

import java.util.Base64;

public final class ByteStrings {

    private ByteStrings() {
    }

    public static String encode(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }
}
