/* Stand-in for otaliastudios' ZoomLayout (served only by JitPack here): a FrameLayout whose child
 * can be zoomed with two fingers (between 1x and 4x) and panned within its bounds. */
package com.otaliastudios.zoom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

public class ZoomLayout extends FrameLayout {
    private float zoom = 1f, minZoom = 1f, maxZoom = 4f;
    private float panX, panY, lastX, lastY;
    private boolean zoomEnabled = true;
    private final ScaleGestureDetector scaleDetector;

    public ZoomLayout(Context context) {
        this(context, null);
    }

    public ZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                zoomTo(zoom * d.getScaleFactor());
                return true;
            }
        });
    }

    public float getZoom() {
        return zoom;
    }

    public void setMinZoom(float min) {
        minZoom = min;
    }

    public void setMaxZoom(float max) {
        maxZoom = max;
    }

    public void setZoomEnabled(boolean enabled) {
        zoomEnabled = enabled;
    }

    public void zoomTo(float z) {
        zoom = Math.max(minZoom, Math.min(maxZoom, z));
        apply();
    }

    public void panTo(float x, float y) {
        panX = x;
        panY = y;
        apply();
    }

    private void apply() {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (child == null) return;
        float maxX = child.getWidth() * (zoom - 1) / 2f, maxY = child.getHeight() * (zoom - 1) / 2f;
        panX = Math.max(-maxX, Math.min(maxX, panX));
        panY = Math.max(-maxY, Math.min(maxY, panY));
        child.setScaleX(zoom);
        child.setScaleY(zoom);
        child.setTranslationX(panX);
        child.setTranslationY(panY);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return zoomEnabled && (ev.getPointerCount() > 1 || zoom > 1f && ev.getActionMasked() == MotionEvent.ACTION_MOVE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!zoomEnabled) return false;
        scaleDetector.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && ev.getPointerCount() == 1) {
                    panTo(panX + ev.getX() - lastX, panY + ev.getY() - lastY);
                }
                lastX = ev.getX();
                lastY = ev.getY();
                return true;
            default:
                return true;
        }
    }
}
