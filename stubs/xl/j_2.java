/* Stand-in for the zoomable image view's matrix engine under its renamed name (its library is not
 * on Maven Central): c is the view it draws into; k(width, height, animate) fits the drawable to
 * that size again (after each layout pass), centred and scaled to fit. */
package xl;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class j_2 {
    public final ImageView c;
    public final Matrix matrix = new Matrix();
    public float width;
    public float height;

    public j_2(ImageView view) {
        this.c = view;
    }

    public void k(float width, float height, boolean animate) {
        this.width = width;
        this.height = height;
        Drawable d = c.getDrawable();
        if (d == null || width <= 0 || height <= 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        float scale = Math.min(width / d.getIntrinsicWidth(), height / d.getIntrinsicHeight());
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate((width - d.getIntrinsicWidth() * scale) / 2f, (height - d.getIntrinsicHeight() * scale) / 2f);
        c.setScaleType(ImageView.ScaleType.MATRIX);
        c.setImageMatrix(matrix);
    }
}
