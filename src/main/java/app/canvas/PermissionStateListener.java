/*
 * Declares a canvas-style drawing contract. It covers clipping, matrix transforms, save and
 * restore, and drawing shapes, bitmaps, paths and images, and most calls take a BlockQueue of
 * paint data. Implementations carry out the calls. The one static helper turns a Bounds into a
 * rectangle draw.
 */
package app.canvas;

import app.geometry.Bounds;
import app.graphics.BlockQueue;

public interface PermissionStateListener {
    void clipPath(CallSessionInfo2 path);

    void clipRect(float left, float top, float right, float bottom, BlockQueue paintData);

    void concatMatrix(float[] matrix);

    void drawArcs(long size, long topLeft, BlockQueue paintData);

    void drawBitmapBlock(CallUiUpdater imageBitmap, long dstOffset, long dstSize, long srcOffset, long srcSize, BlockQueue paintData);

    void drawBounds(Bounds rect, BlockQueue paintData);

    void drawCircle(float centerX, long centerY, BlockQueue paintData);

    /**
     * Unpacks the four edges of rect and forwards them to drawRectWithPaint in left, top, right,
     * bottom order, always with the fixed paint argument 1 instead of a BlockQueue.
     */
    static void drawRect(PermissionStateListener canvas, Bounds rect) {
        float bottom = rect.bottom;
        float top = rect.top;
        float left = rect.left;
        float right = rect.right;
        canvas.drawRectWithPaint(left, top, right, bottom, 1);
    }

    void drawImage(CallSessionInfo2 image, BlockQueue paintData);

    void drawOval(float left, float top, float right, float bottom, float centerX, float centerY, BlockQueue paintData);

    void drawPathWithPaint(CallUiUpdater path, long offset, BlockQueue paintData);

    void drawRectWithPaint(float left, float top, float right, float bottom, int paintData);

    void drawRoundRect(float left, float top, float right, float bottom, float topLeftCornerRadius, float topLeftCornerRadiusY, BlockQueue paintData);

    void flush();

    void reset();

    void restore();

    void rotate(float degrees);

    void save();

    void scale(float sx, float sy);

    void translate(float dx, float dy);
}
