/*
 * Stand-in for the Compose runtime's composableLambda under the renamed name that the app's
 * compiled-Compose code uses (e1.t_2.b(composer, key, block)): the block as a composable lambda
 * (e1.o_2) with its key, tracked.
 */
package e1;

public final class t_2 {

    private t_2() {
    }

    public static o_2 b(w0.o_2 composer, int key, Object block) {
        return new o_2(key, block, true);
    }
}
