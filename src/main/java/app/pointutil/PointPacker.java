/*
 * Packs a point's two float coordinates into one long (x's bits high, y's bits low).
 */
package app.pointutil;

public final class PointPacker {
    private PointPacker() {
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
