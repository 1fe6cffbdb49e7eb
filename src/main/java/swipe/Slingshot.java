/*
 * How far the swipe indicator has been pulled and how its spinner looks for that pull: the indicator's
 * offset in pixels, the arc's start and end (fractions of a turn), its rotation (turns) and the arrow's
 * scale (0 to 1).
 */
package swipe;

public final class Slingshot {
    public final int offset;
    public final float startTrim;
    public final float endTrim;
    public final float rotation;
    public final float arrowScale;

    public Slingshot(int offset, float startTrim, float endTrim, float rotation, float arrowScale) {
        this.offset = offset;
        this.startTrim = startTrim;
        this.endTrim = endTrim;
        this.rotation = rotation;
        this.arrowScale = arrowScale;
    }
}
