/*
 * Stand-in for Compose's IntSize boxed under the renamed name that the app's code uses (b3.k_2): a
 * is the packed size (width in the upper 32 bits, height in the lower).
 */
package b3;

public final class k_2 {

    public final long a;

    public k_2(long packed) {
        this.a = packed;
    }
}
