/*
 * Stand-in for Compose's IntOffset boxed under the renamed name that the app's code uses (b3.i_2):
 * a is the packed offset (x in the upper 32 bits, y in the lower).
 */
package b3;

public final class i_2 {

    public final long a;

    public i_2(long packed) {
        this.a = packed;
    }
}
