/*
 * Draws a downward-pointing arrow filled with the inherited paint and sized to the drawable's
 * bounds. The outline is built once into a Path and rebuilt only when the bounds' width or height
 * changes from the cached pair.
 */
package drawable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import graphics.BaseDrawable;

public final class TriangleIconDrawable extends BaseDrawable {
    public final Path path;

    public int cachedWidth;
    public int cachedHeight;

    public TriangleIconDrawable() {
        this.cachedWidth = 0;
        this.cachedHeight = 0;
        this.path = new Path();
    }

    @Override
    public final void draw(Canvas canvas) {
        final Rect bounds = this.getBounds();
        // Points run from 0 to width and 0 to height and ignore the bounds' left and top offsets.
        final int width = bounds.width();
        final int height = bounds.height();
        final int cachedWidth = this.cachedWidth;
        final Path path = this.path;
        // With 0×0 bounds the size matches the initial cached zeros, so the empty path is drawn.
        if (cachedWidth != width || this.cachedHeight != height) {
            // The shaft width scales with width by integer division: a width of 225 gives 30, and
            // a width of 100 gives 13.
            final int inset = width * 30 / 225;
            path.reset();

            // inset 在 45° 方向上的分量
            float ratio = inset * 0.70710677f;

            // 中心点
            float leftCenterX = (float) width / 2.0f;
            float leftCenterY = (float) height / 2.0f;

            // 第1步，底边中点（箭头尖端）
            path.moveTo(leftCenterX, (float) height);

            // 第2步，左边中点
            path.lineTo(0.0f, leftCenterY);

            // 第3步，左翼的外上角
            path.lineTo(ratio, leftCenterY - ratio);

            // 第4步，箭杆左侧与箭头的交点
            float newX = leftCenterX - ((float) inset / 2.0f);
            // This is where the shaft meets the arrowhead; for 225×225 it is 225 − 30/0.7071 − 15
            // ≈ 167.6, with the shaft edges at x 97.5 and 127.5.
            float newY = (float) height - (float) inset / 0.70710677f - (float) inset / 2.0f;
            path.lineTo(newX, newY);

            // 第5步，箭杆的左上角
            path.lineTo(newX, 0.0f);

            // 第6步，箭杆的右上角
            float rightCenterX = leftCenterX + ((float) inset / 2.0f);
            path.lineTo(rightCenterX, 0.0f);

            // 第7步，箭杆右侧与箭头的交点
            path.lineTo(rightCenterX, newY);

            // 第8步，右翼的外上角
            path.lineTo((float) width - ratio, leftCenterY - ratio);

            // 第9步，右边中点
            path.lineTo((float) width, leftCenterY);

            path.close();

            this.cachedWidth = width;
            this.cachedHeight = height;
        }

        Paint paint = this.paint;
        canvas.drawPath(path, paint);
    }
}
