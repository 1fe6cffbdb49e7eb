/* Stand-in bridge to BouncyCastle (bcprov-jdk15on 1.70, served): the app's copy of BC's post-quantum
 * key classes reaches BC under the short obfuscated names of the build it was made with;
 * p7.b_2 holds BC's Arrays helpers (g, h: clone; o, p, q, r: hash codes). */
package p7;

import org.bouncycastle.util.Arrays;

public final class b_2 {
    private b_2() {
    }

    public static byte[] g(byte[] data) {
        return Arrays.clone(data);
    }

    public static short[] h(short[] data) {
        return Arrays.clone(data);
    }

    public static int o(byte[] data) {
        return Arrays.hashCode(data);
    }

    public static int p(int[] data) {
        return Arrays.hashCode(data);
    }

    public static int q(short[] data) {
        return Arrays.hashCode(data);
    }

    public static int r(short[][] data) {
        return Arrays.hashCode(data);
    }

    /** Compose's IntSize packing under this name: width in the upper 32 bits, height in the lower. */
    public static long a(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }
}
