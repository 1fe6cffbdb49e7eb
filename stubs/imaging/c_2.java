/*
 * Stand-in for ExoPlayer's ParsableByteArray (media3 is served only by Google's repository) under
 * the renamed name that the app's code uses (imaging.c_2): a byte array read big-endian from a
 * position a up to a limit b. b() bytes left, t() unsigned byte, y() unsigned short, g() int,
 * D(n) sets the position, E(n) skips n bytes.
 */
package imaging;

public final class c_2 {

    /** The bytes. */
    public byte[] c;
    /** The read position. */
    public int a;
    /** The limit of the readable bytes. */
    public int b;

    public c_2(byte[] data) {
        this.c = data;
        this.b = data.length;
    }

    public c_2(byte[] data, int limit) {
        this.c = data;
        this.b = limit;
    }

    /** bytesLeft */
    public int b() {
        return b - a;
    }

    /** setPosition */
    public void D(int position) {
        if (position < 0 || position > b) {
            throw new IllegalArgumentException("position " + position + " outside [0, " + b + "]");
        }
        a = position;
    }

    /** skipBytes */
    public void E(int count) {
        D(a + count);
    }

    /** readUnsignedByte */
    public int t() {
        return c[a++] & 0xFF;
    }

    /** readUnsignedShort */
    public int y() {
        int value = (c[a] & 0xFF) << 8 | (c[a + 1] & 0xFF);
        a += 2;
        return value;
    }

    /** readInt */
    public int g() {
        int value = (c[a] & 0xFF) << 24 | (c[a + 1] & 0xFF) << 16 | (c[a + 2] & 0xFF) << 8 | (c[a + 3] & 0xFF);
        a += 4;
        return value;
    }
}
