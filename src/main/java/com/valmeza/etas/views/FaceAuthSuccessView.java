/*
 * The face check's result mark: a ring drawn in the paint colour (green once the face is recognised)
 * that the face screen shows after a successful check. k, l and m hold its running animators, n the
 * screen and result handler the success is reported to (primary and secondary).
 */
package com.valmeza.etas.views;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class FaceAuthSuccessView extends View {
    /** Who hears of the success: primary the face screen, secondary its result handler. */
    public static final class Owners {
        public Object primary;
        public Object secondary;

        public Owners(Object primary, Object secondary) {
            this.primary = primary;
            this.secondary = secondary;
        }
    }

    public Animator k;
    public Animator l;
    public Animator m;
    public Owners n;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FaceAuthSuccessView(Context context) {
        this(context, null);
    }

    public FaceAuthSuccessView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFFFFFFFF);
    }

    public void setPaintColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getWidth(), getHeight()) / 2f - paint.getStrokeWidth();
        if (radius > 0) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        }
    }
}
