/*
 * Mutable holder for a zoom transform's size, pivot, rotation, scale and points, plus scale steps
 * of 1.0 and 1.75.
 */
package zoom;

public final class ZoomConfig {
    public static final float[] SCALE_STEPS = {1.0f, 1.75f};
    public float height;
    public float[] points;
    public float pivotX;
    public float pivotY;
    public float rotation;
    public float scale;
    public float width;
}
