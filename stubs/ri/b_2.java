/* Stand-in for ZXing's QR DataMask (package-private in zxing core) under the short name the app's
 * merged QR reader uses (ri.b_2): a(mask, i, j) says whether the cell at row i, column j is masked
 * by the mask pattern numbered 1 to 8 (the values f0.g_2.c(8) gives for mask references 000 to 111),
 * following the QR code specification's mask conditions. */
package ri;

public final class b_2 {
    private b_2() {
    }

    public static boolean a(int mask, int i, int j) {
        switch (mask) {
            case 1:
                return ((i + j) & 1) == 0;
            case 2:
                return (i & 1) == 0;
            case 3:
                return j % 3 == 0;
            case 4:
                return (i + j) % 3 == 0;
            case 5:
                return (((i / 2) + (j / 3)) & 1) == 0;
            case 6:
                return (i * j) % 2 + (i * j) % 3 == 0;
            case 7:
                return (((i * j) % 2 + (i * j) % 3) & 1) == 0;
            case 8:
                return ((((i + j) % 2) + ((i * j) % 3)) & 1) == 0;
            default:
                throw new IllegalArgumentException("mask " + mask);
        }
    }
}
