/* Stand-in: the discrete seek bar's marker drawable (FaceUnity's beauty panel uses AnderWeb's
 * DiscreteSeekBar) under the name the app's indicator builds (fe.IndicatorDrawable): a bubble in
 * the colour the colour list gives for the current state, drawn as a circle of closedSize that grows
 * into a drop over the thumb while open. animateToPressed / animateToNormal run the opening and
 * closing and tell the listener when done; padding is kept around the drop. */
package fe;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public class IndicatorDrawable extends Drawable implements Animatable {
    private static final long DURATION = 250L;

    public IndicatorCallback listener;
    public int padding;

    private final ColorStateList colors;
    private final float closedSize;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    /** 0 closed (a small circle), 1 open (the full drop). */
    private float openness;
    private ValueAnimator animator;

    public IndicatorDrawable(ColorStateList colors, int closedSize) {
        this.colors = colors == null ? ColorStateList.valueOf(0xff009688) : colors;
        this.closedSize = closedSize;
        paint.setColor(this.colors.getDefaultColor());
    }

    public Path getPath() {
        return path;
    }

    public void animateToPressed() {
        animateTo(1f, true);
    }

    public void animateToNormal() {
        animateTo(0f, false);
    }

    private void animateTo(float target, final boolean opening) {
        stop();
        animator = ValueAnimator.ofFloat(openness, target).setDuration(DURATION);
        animator.addUpdateListener(a -> {
            openness = (Float) a.getAnimatedValue();
            computePath(getBounds());
            invalidateSelf();
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                IndicatorCallback l = listener;
                if (l != null) {
                    if (opening) {
                        l.release();
                    } else {
                        l.hide();
                    }
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        computePath(bounds);
    }

    private void computePath(Rect bounds) {
        path.reset();
        float full = Math.min(bounds.width(), bounds.height()) - 2f * padding;
        float size = closedSize + (Math.max(full, closedSize) - closedSize) * openness;
        float cx = bounds.exactCenterX();
        float bottom = bounds.bottom - padding;
        rect.set(cx - size / 2f, bottom - size, cx + size / 2f, bottom);
        float r = size / 2f;
        // Rounded on three corners, pointed towards the thumb below as it opens.
        float tip = r * (1f - openness);
        path.addRoundRect(rect, new float[] {r, r, r, r, r, r, tip, tip}, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean isStateful() {
        return colors.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        int color = colors.getColorForState(state, colors.getDefaultColor());
        if (color != paint.getColor()) {
            paint.setColor(color);
            invalidateSelf();
            return true;
        }
        return false;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        animateToPressed();
    }

    @Override
    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }
}
