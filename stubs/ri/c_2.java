/* Stand-in for ZXing's QR FormatInformation (package-private in zxing core) under the short name
 * the app's merged QR reader uses (ri.c_2): a(bits1, bits2) matches two read 15-bit format words
 * against the 32 valid masked codewords (BCH(15,5) with generator 0x537, XORed with 0x5412, as the
 * QR specification defines them) and accepts the nearest within 3 bits; a is the error correction
 * level, b the data mask reference (0 to 7). The caller retries with the words unmasked. */
package ri;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

public final class c_2 {
    private static final int MASK = 0x5412;
    private static final int[] CODEWORDS = new int[32];

    static {
        for (int data = 0; data < 32; data++) {
            int value = data << 10;
            int rem = value;
            for (int bit = 14; bit >= 10; bit--) {
                if ((rem & (1 << bit)) != 0) {
                    rem ^= 0x537 << (bit - 10);
                }
            }
            CODEWORDS[data] = (value | rem) ^ MASK;
        }
    }

    public final ErrorCorrectionLevel a;
    public final int b;

    private c_2(int data) {
        this.a = ErrorCorrectionLevel.forBits((data >> 3) & 3);
        this.b = data & 7;
    }

    public static c_2 a(int bits1, int bits2) {
        int best = Integer.MAX_VALUE;
        int bestData = 0;
        for (int data = 0; data < 32; data++) {
            int target = CODEWORDS[data];
            if (target == bits1 || target == bits2) {
                return new c_2(data);
            }
            int d = Integer.bitCount(bits1 ^ target);
            if (d < best) {
                best = d;
                bestData = data;
            }
            if (bits1 != bits2) {
                d = Integer.bitCount(bits2 ^ target);
                if (d < best) {
                    best = d;
                    bestData = data;
                }
            }
        }
        return best <= 3 ? new c_2(bestData) : null;
    }
}
