/* Stand-in for the values helper of an enum that the shrinker turned into plain ints (its
 * constants become 1 to n), under the short name the app's merged QR reader uses (f0.g_2):
 * c(n) gives the constants 1 to n in declaration order, e.g. ZXing's eight QR data masks. */
package f0;

public final class g_2 {
    private g_2() {
    }

    public static int[] c(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
