/*
 * Stand-in for Okio's Buffer as the app's copy of OkHttp's host canonicalization writes to it
 * (bytes.Buffer2): bytes appended with writeByte and writeHexadecimal (an unsigned value in lower
 * case hex, no leading zeroes), read back as UTF-8 text with readUtf8 (which empties it).
 */
package bytes;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public final class Buffer2 {

    private ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    public Buffer2 writeByte(int b) {
        bytes.write(b);
        return this;
    }

    public Buffer2 writeHexadecimal(long value) {
        byte[] hex = Long.toHexString(value).getBytes(StandardCharsets.US_ASCII);
        bytes.write(hex, 0, hex.length);
        return this;
    }

    public String readUtf8() {
        String text = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        bytes = new ByteArrayOutputStream();
        return text;
    }
}
