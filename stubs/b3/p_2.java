/*
 * Stand-in for Compose's TextUnitType comparison under the renamed name that the app's code uses
 * (b3.p_2): a tells whether two unit types are the same.
 */
package b3;

public final class p_2 {

    private p_2() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
