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

    /** The next length bytes as text in charset. */
    public String readString(int length, java.nio.charset.Charset charset) {
        String s = new String(data, position, length, charset);
        position += length;
        return s;
    }
}
