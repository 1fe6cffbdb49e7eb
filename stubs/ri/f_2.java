/* Stand-in for ZXing's QR Version under the short name the app's merged QR reader uses (ri.f_2):
 * a is the version number; c(n) is the served zxing core's Version.getVersionForNumber; b(bits)
 * decodes an 18-bit version word (versions 7 to 40 carry BCH(18,6) words with generator 0x1F25)
 * accepting the nearest within 3 bits, as zxing's package-private decodeVersionInformation does. */
package ri;

import com.google.zxing.qrcode.decoder.Version;

public final class f_2 {
    private static final int[] VERSION_WORDS = new int[34];

    static {
        for (int v = 7; v <= 40; v++) {
            int value = v << 12;
            int rem = value;
            for (int bit = 17; bit >= 12; bit--) {
                if ((rem & (1 << bit)) != 0) {
                    rem ^= 0x1F25 << (bit - 12);
                }
            }
            VERSION_WORDS[v - 7] = value | rem;
        }
    }

    public final int a;
    public final Version version;

    private f_2(Version version) {
        this.version = version;
        this.a = version.getVersionNumber();
    }

    public static f_2 c(int number) {
        return new f_2(Version.getVersionForNumber(number));
    }

    public static f_2 b(int bits) {
        int best = Integer.MAX_VALUE;
        int bestVersion = 0;
        for (int i = 0; i < VERSION_WORDS.length; i++) {
            int target = VERSION_WORDS[i];
            if (target == bits) {
                return c(i + 7);
            }
            int d = Integer.bitCount(bits ^ target);
            if (d < best) {
                best = d;
                bestVersion = i + 7;
            }
        }
        return best <= 3 ? c(bestVersion) : null;
    }
}
