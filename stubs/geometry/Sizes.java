/*
 * Stand-in for Compose's Size getters under the renamed name that the app's code uses
 * (geometry.Sizes): the width and height of a packed Size value (float bits, width upper 32, height
 * lower 32), as the served ui-geometry library packs it.
 */
package geometry;

public final class Sizes {

    private Sizes() {
    }

    public static float width(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    public static float height(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
