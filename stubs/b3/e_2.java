/*
 * Stand-in for Compose's Dp helpers under the renamed name that the app's code uses (b3.e_2; the
 * desktop ui-unit jar holds them as Dp's value-class functions): a compares two Dp values, b
 * gives Dp's text ("40.0.dp", or "Dp.Unspecified").
 */
package b3;

public final class e_2 {

    private e_2() {
    }

    public static boolean a(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static String b(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
