/* Stand-in for mmin18's RealtimeBlurView (served only by JitPack here): before each frame it
 * copies the window content behind it at a fraction of its size, blurs that copy (a box blur,
 * three passes) and draws it stretched over itself with an overlay colour on top. */
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

public class RealtimeBlurView extends View {
    private float downsample = 4f;
    private int blurRadius = 8;
    private int overlayColor = 0xAAFFFFFF;
    private Bitmap blurred;
    private boolean capturing;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final ViewTreeObserver.OnPreDrawListener preDraw = () -> {
        capture();
        return true;
    };

    public RealtimeBlurView(Context context) {
        this(context, null);
    }

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBlurRadius(float radius) {
        blurRadius = Math.max(1, (int) (radius / downsample));
        invalidate();
    }

    public void setDownsampleFactor(float factor) {
        downsample = Math.max(1f, factor);
        invalidate();
    }

    public void setOverlayColor(int color) {
        overlayColor = color;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(preDraw);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(preDraw);
        super.onDetachedFromWindow();
    }

    private void capture() {
        if (capturing || getWidth() == 0 || getHeight() == 0 || getVisibility() != VISIBLE) return;
        View root = getRootView();
        int w = Math.max(1, (int) (getWidth() / downsample)), h = Math.max(1, (int) (getHeight() / downsample));
        if (blurred == null || blurred.getWidth() != w || blurred.getHeight() != h) {
            blurred = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        int[] me = new int[2], r = new int[2];
        getLocationInWindow(me);
        root.getLocationInWindow(r);
        Canvas c = new Canvas(blurred);
        c.scale(1f / downsample, 1f / downsample);
        c.translate(-(me[0] - r[0]), -(me[1] - r[1]));
        capturing = true;
        try {
            root.draw(c);
        } catch (RuntimeException ignored) {
            // a view that can't draw into a software canvas leaves the copy as it was
        } finally {
            capturing = false;
        }
        boxBlur(blurred, blurRadius);
    }

    private static void boxBlur(Bitmap b, int radius) {
        int w = b.getWidth(), h = b.getHeight();
        int[] px = new int[w * h], tmp = new int[w * h];
        b.getPixels(px, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 3; pass++) {
            blurLine(px, tmp, w, h, radius, true);
            blurLine(tmp, px, w, h, radius, false);
        }
        b.setPixels(px, 0, w, 0, 0, w, h);
    }

    private static void blurLine(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w, len = horizontal ? w : h;
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < len; i++) {
                int a = 0, rr = 0, g = 0, bb = 0, n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int p = horizontal ? in[l * w + k] : in[k * w + l];
                    a += p >>> 24; rr += (p >> 16) & 255; g += (p >> 8) & 255; bb += p & 255; n++;
                }
                int v = ((a / n) << 24) | ((rr / n) << 16) | ((g / n) << 8) | (bb / n);
                if (horizontal) out[l * w + i] = v; else out[i * w + l] = v;
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (capturing) return; // not part of its own background copy
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (blurred != null) {
            canvas.drawBitmap(blurred, null, new Rect(0, 0, getWidth(), getHeight()), paint);
        }
        canvas.drawColor(overlayColor);
    }
}
