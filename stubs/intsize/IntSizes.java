/*
 * Stand-in for Compose's IntSize constructor under the renamed name that the app's code uses
 * (intsize.IntSizes): of(width, height) packs width in the upper 32 bits and height in the lower.
 */
package intsize;

public final class IntSizes {

    private IntSizes() {
    }

    public static long of(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }
}
