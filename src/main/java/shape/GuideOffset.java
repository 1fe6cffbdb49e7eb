/*
 * How a guide overlay's hole sits around its view: the shape kind it was made with (0, the
 * rectangle the overlay draws) and the padding, in pixels, added on every side.
 */
package shape;

public class GuideOffset {
    public final int kind;
    public float padding;

    public GuideOffset(int kind) {
        this.kind = kind;
    }
}
