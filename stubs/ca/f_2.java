/* Stand-in bridge to BouncyCastle (bcprov-jdk15on 1.70, served): the app's copy of BC's post-quantum
 * key classes reaches BC under the short obfuscated names of the build it was made with;
 * ca.f_2 holds BC's RainbowUtil conversions and comparisons (r, q: equals; m, k: short to byte arrays). */
package ca;

import org.bouncycastle.pqc.crypto.rainbow.util.RainbowUtil;

public final class f_2 {
    private f_2() {
    }

    public static boolean r(short[][] left, short[][] right) {
        return RainbowUtil.equals(left, right);
    }

    public static boolean q(short[] left, short[] right) {
        return RainbowUtil.equals(left, right);
    }

    public static byte[][] m(short[][] values) {
        return RainbowUtil.convertArray(values);
    }

    public static byte[] k(short[] values) {
        return RainbowUtil.convertArray(values);
    }
}
