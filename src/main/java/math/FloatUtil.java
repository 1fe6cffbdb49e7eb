/*
 * Compares beauty parameter values, which come from slider arithmetic and so are compared with a
 * small tolerance rather than exactly.
 */
package math;

public final class FloatUtil {
    private FloatUtil() {
    }

    /** True when a and b differ by less than 1e-4, far below one slider step. */
    public static boolean isEqual(double a, double b) {
        return Math.abs(a - b) < 1e-4;
    }
}
