/*
 * The IFAA gesture lock's pattern pad: nine points in a 3 by 3 grid (numbered 0 to 8, row by row).
 * A finger drawn across it picks points, each at most once, joined by a line when showPath is on;
 * lifting the finger hands the picked numbers to the OnPatternListener. setPattern(ERROR) draws the
 * pattern in the error colour, resetPattern clears it after a delay. failedAttempts counts wrong
 * patterns for the screen's verifying listener.
 */
package com.valmeza.etas.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.valmeza.etas.R;

import java.util.ArrayList;
import java.util.List;

import widget.PatternStatus;

public class GestureLockViewGroup extends FrameLayout {
    /** Told when drawing starts and the pattern a finished drawing gave. */
    public interface OnPatternListener {
        void onPatternStart();

        void onPatternComplete(List<Integer> pattern);
    }

    public static final int GRID = 3;

    public final ArrayList<Integer> pattern = new ArrayList<>();
    public PatternStatus status = PatternStatus.NORMAL;
    public boolean showPath;
    public int failedAttempts;
    public OnPatternListener listener;

    private final Paint nodePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float touchX = -1;
    private float touchY = -1;
    private boolean drawing;
    private final Runnable clearTask = this::clearPattern;

    public GestureLockViewGroup(Context context) {
        this(context, null);
    }

    public GestureLockViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    public void setShowPath(boolean showPath) {
        this.showPath = showPath;
        invalidate();
    }

    public void setPattern(PatternStatus status) {
        this.status = status;
        invalidate();
    }

    /** Clears the pattern after delayMillis (at once for 0 or less). */
    public void resetPattern(long delayMillis) {
        removeCallbacks(clearTask);
        if (delayMillis > 0) {
            postDelayed(clearTask, delayMillis);
        } else {
            clearPattern();
        }
    }

    private void clearPattern() {
        pattern.clear();
        status = PatternStatus.NORMAL;
        touchX = touchY = -1;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // A square pad as wide as the view.
        setMeasuredDimension(width, Math.max(getMeasuredHeight(), width));
    }

    private float cell() {
        return Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / (float) GRID;
    }

    private float centerX(int node) {
        return getPaddingLeft() + cell() * (node % GRID + 0.5f);
    }

    private float centerY(int node) {
        return getPaddingTop() + cell() * (node / GRID + 0.5f);
    }

    /** The point under x, y (within a third of a cell of its centre), or -1. */
    private int nodeAt(float x, float y) {
        float radius = cell() / 3f;
        for (int node = 0; node < GRID * GRID; node++) {
            float dx = x - centerX(node);
            float dy = y - centerY(node);
            if (dx * dx + dy * dy <= radius * radius) {
                return node;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(clearTask);
                clearPattern();
                drawing = true;
                if (listener != null) {
                    listener.onPatternStart();
                }
                // fall through: the first point may be under the finger already
            case MotionEvent.ACTION_MOVE:
                if (drawing) {
                    touchX = event.getX();
                    touchY = event.getY();
                    int node = nodeAt(touchX, touchY);
                    if (node >= 0 && !pattern.contains(node)) {
                        pattern.add(node);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (drawing) {
                    drawing = false;
                    touchX = touchY = -1;
                    invalidate();
                    if (listener != null && !pattern.isEmpty()) {
                        listener.onPatternComplete(new ArrayList<>(pattern));
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int normal = getResources().getColor(R.color.gesture_node_normal);
        int picked = getResources().getColor(status == PatternStatus.ERROR
                ? R.color.gesture_prompt_error : R.color.gesture_node_selected);
        float radius = cell() / 6f;
        for (int node = 0; node < GRID * GRID; node++) {
            nodePaint.setColor(pattern.contains(node) ? picked : normal);
            canvas.drawCircle(centerX(node), centerY(node), radius, nodePaint);
        }
        if (!showPath || pattern.isEmpty()) {
            return;
        }
        pathPaint.setColor(picked);
        for (int i = 1; i < pattern.size(); i++) {
            canvas.drawLine(centerX(pattern.get(i - 1)), centerY(pattern.get(i - 1)),
                    centerX(pattern.get(i)), centerY(pattern.get(i)), pathPaint);
        }
        if (drawing && touchX >= 0) {
            int last = pattern.get(pattern.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), touchX, touchY, pathPaint);
        }
    }
}
