/*
 * A container whose content can be pinched between 1x and 5x. ZoomScaleListener keeps scale (and
 * lastScale, the last value applied) and asks for a layout pass; onLayout then scales every child
 * about its centre. Touches go to the scale detector first and then to the children.
 */
package com.dx.ttchat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

import app.input.ZoomScaleListener;

public class ZoomableViewGroup extends FrameLayout {
    public float scale = 1.0f;
    public float lastScale = 1.0f;
    public final ScaleGestureDetector scaleDetector;

    public ZoomableViewGroup(Context context) {
        this(context, null);
    }

    public ZoomableViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomableViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleDetector = new ScaleGestureDetector(context, new ZoomScaleListener(this));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setPivotX(child.getWidth() / 2f);
            child.setPivotY(child.getHeight() / 2f);
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        scaleDetector.onTouchEvent(ev);
        return ev.getPointerCount() > 1 || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        return true;
    }
}
