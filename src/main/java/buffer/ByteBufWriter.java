/*
 * Writes into a byte array from its start: 16-bit values little-endian (as IFAA's TLV encoding
 * lays out tags and lengths) and raw bytes.
 */
package buffer;

public final class ByteBufWriter {
    public final byte[] buffer;
    public int position;

    public ByteBufWriter(byte[] buffer) {
        this.buffer = buffer;
    }

    public void putShort(int value) {
        buffer[position++] = (byte) (value & 0xFF);
        buffer[position++] = (byte) ((value >> 8) & 0xFF);
    }

    public void put(byte[] bytes) {
        if (bytes == null) {
            return;
        }
        System.arraycopy(bytes, 0, buffer, position, bytes.length);
        position += bytes.length;
    }
}
