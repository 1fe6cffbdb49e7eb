/*
 * A point packed in a long (the app's copy of Compose's Offset): x in the upper 32 bits, y in the
 * lower, each a float's bits. UNSPECIFIED marks no point (both NaN), ZERO the origin.
 */
package app.geometry;

public final class CursorValue {
    public static final long UNSPECIFIED = 0x7fc000007fc00000L;
    public static final long ZERO = 0L;

    public final long packedValue;

    public CursorValue(long packedValue) {
        this.packedValue = packedValue;
    }

    public static float xOf(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    public static float yOf(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public float getX() {
        return xOf(packedValue);
    }

    public float getY() {
        return yOf(packedValue);
    }
}
