/*
 * Stand-in for the push SDK's Base64 helper under the renamed name that the app's support code uses
 * (app.codec.TextCodec.decode): the bytes of Base64 text.
 */
package app.codec;

import java.util.Base64;

public final class TextCodec {

    private TextCodec() {
    }

    public static byte[] decode(String text) {
        return Base64.getMimeDecoder().decode(text);
    }
}
