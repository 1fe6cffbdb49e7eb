/*
 * Stand-in for ExoPlayer's ParsableByteArray (media3 is served only by Google's repository) under
 * the second renamed name that the app's merged code uses (imaging.BitSource): a byte array read
 * big-endian from a position up to a limit.
 */
package imaging;

public class BitSource {

    public byte[] data;
    public int position;
    private int limit;

    public BitSource(byte[] data) {
        this(data, data.length);
    }

    public BitSource(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + limit);
        }
        this.position = position;
    }

    public void skipBytes(int count) {
        setPosition(position + count);
    }

    public int bytesLeft() {
        return limit - position;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readInt() {
        int value = (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16
            | (data[position + 2] & 0xFF) << 8 | data[position + 3] & 0xFF;
        position += 4;
        return value;
    }

    /** Reads length bytes into buffer from its offset on. */
    public void readBytes(int offset, int length, byte[] buffer) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    public int readUnsignedShort() {
        int value = (data[position] & 0xFF) << 8 | data[position + 1] & 0xFF;
        position += 2;
        return value;
    }

    public long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    /** The index just past the last readable byte. */
    public int limit() {
        return limit;
    }

    public long readLong() {
        long high = readUnsignedInt();
        return high << 32 | readUnsignedInt();
    }

    /**
     * The UTF-8 text from the position up to the next NUL byte (or the limit), after which the
     * position is past the NUL; null when no bytes are left.
     */
    public String readString() {
        if (bytesLeft() == 0) {
            return null;
        }
        int end = position;
        while (end < limit && data[end] != 0) {
            end++;
        }
        String s = new String(data, position, end - position, java.nio.charset.StandardCharsets.UTF_8);
        position = end < limit ? end + 1 : end;
        return s;
    }

    /** The next length bytes as text in charset. */
    public String readString(int length, java.nio.charset.Charset charset) {
        String s = new String(data, position, length, charset);
        position += length;
        return s;
    }
}
