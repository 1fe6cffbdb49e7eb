/*
 * Stand-in for the companion of a Compose UI owner-side type under the renamed name that the app's
 * code reads (y1.s_2.a, the shared instance, read once for its class-initialisation side effect).
 */
package y1;

public final class s_2 {

    public static final s_2 a = new s_2();

    private s_2() {
    }
}
