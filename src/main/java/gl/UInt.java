/*
 * Kotlin's UInt as its compiled callers use it: UInt's constructor-impl hands back the same int
 * bits. Java cannot name that method, so the GL code's Java files call it as constructor_impl here.
 */
package gl;

public final class UInt {
    private UInt() {
    }

    public static int constructor_impl(int value) {
        return value;
    }
}
