/* Stand-in for Compose UI's Brush under the renamed name the app's merged lambdas use (paint.DrawBrush):
 * sets up a paint to fill with it (a solid colour here). */
package paint;

import android.graphics.Paint;

public class DrawBrush {
    public final int color;

    public DrawBrush(int color) {
        this.color = color;
    }

    public void applyTo(Paint paint, float alpha) {
        paint.setColor(color);
        paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * Color.alpha(color)));
    }

    private static final class Color {
        static int alpha(int color) {
            return color >>> 24;
        }
    }
}
