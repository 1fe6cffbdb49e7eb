/* Stand-in for androidx.collection's shared "deleted" sentinel of its sparse arrays (c0.n_2.a):
 * a removed slot keeps this marker until the array is compacted. */
package c0;

public final class n_2 {
    /** The marker a removed slot holds. */
    public static final Object a = new Object();

    private n_2() {
    }
}
