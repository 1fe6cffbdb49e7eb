/*
 * Stand-in for the Compose runtime's Composer.Empty under the renamed name that the app's
 * compiled-Compose code compares remembered slots with (w0.n_2.a): the served runtime's own marker
 * of a slot that holds no value yet.
 */
package w0;

public final class n_2 {

    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();

    private n_2() {
    }
}
