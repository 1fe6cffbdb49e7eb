/* Stand-in for ZXing's BitMatrix under the short name the app's merged QR reader uses (ai.b_2):
 * a square or rectangular grid of bits packed 32 to an int per row; a is the width, b the height,
 * b(x, y) reads a bit and a(x, y) flips it. */
package ai;

public final class b_2 {
    public final int a;
    public final int b;
    public final int c;
    public final int[] d;

    public b_2(int dimension) {
        this(dimension, dimension);
    }

    public b_2(int width, int height) {
        if (width < 1 || height < 1) {
            throw new IllegalArgumentException("Both dimensions must be greater than 0");
        }
        this.a = width;
        this.b = height;
        this.c = (width + 31) / 32;
        this.d = new int[c * height];
    }

    /** The bit at column x, row y. */
    public boolean b(int x, int y) {
        return ((d[y * c + (x / 32)] >>> (x & 31)) & 1) != 0;
    }

    /** Flips the bit at column x, row y. */
    public void a(int x, int y) {
        d[y * c + (x / 32)] ^= 1 << (x & 31);
    }

    /** Sets the bit at column x, row y. */
    public void c(int x, int y) {
        d[y * c + (x / 32)] |= 1 << (x & 31);
    }
}
