/* Stand-in for Compose's DrawContext under the renamed name the app's merged classes use
 * (app.deviceid.DrawContext): the canvas a draw scope draws on, its size (packed Size bits) and
 * its transform. */
package app.deviceid;

public interface DrawContext {
    long getSize();

    void setSize(long size);

    Canvas getCanvas();

    Object getTransform();

    /** Compose's Canvas, as far as the app's ripple drawing calls it (clipOp 1 is Intersect). */
    interface Canvas {
        void save();

        void restore();

        void clipRect(float left, float top, float right, float bottom, int clipOp);

        void drawCircle(float centerX, float centerY, float radius, long color);
    }
}
