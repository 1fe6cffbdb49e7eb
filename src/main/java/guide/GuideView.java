/*
 * The curtain of a guide overlay: it fills itself with the curtain colour and leaves a clear hole
 * around each highlighted view (its bounds on screen, grown by the hollow's padding), so the views
 * underneath show through.
 */
package guide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import animator.AnimatorCollection;

public class GuideView extends View {
    public int maskColor;
    public Paint paint;
    public AnimatorCollection animators;
    private HollowInfo[] hollows = new HollowInfo[0];

    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setCurtainColor(int color) {
        this.maskColor = color;
        invalidate();
    }

    public void setHollowInfo(HollowInfo[] infos) {
        this.hollows = infos == null ? new HollowInfo[0] : infos;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(maskColor);
        if (paint == null) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        int[] self = new int[2];
        getLocationOnScreen(self);
        int[] loc = new int[2];
        for (HollowInfo info : hollows) {
            if (info == null || info.view == null) {
                continue;
            }
            info.view.getLocationOnScreen(loc);
            float pad = info.paddingPx();
            float left = loc[0] - self[0] - pad;
            float top = loc[1] - self[1] - pad;
            canvas.drawRect(new RectF(left, top, left + info.view.getWidth() + 2 * pad,
                    top + info.view.getHeight() + 2 * pad), paint);
        }
        paint.setXfermode(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animators != null) {
            animators.cancelAll();
        }
    }
}
