/*
 * The gesture lock's small 3 by 3 indicator while a pattern is set: it marks the points of the
 * pattern drawn first (numbered 0 to 8, row by row), as a reminder for drawing it again.
 */
package com.valmeza.etas.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.valmeza.etas.R;

import java.util.ArrayList;
import java.util.List;

public class GestureIndicatorGroup extends View {
    public final ArrayList<Integer> indicator = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GestureIndicatorGroup(Context context) {
        this(context, null);
    }

    public GestureIndicatorGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Marks the points of pattern (a list of Integers); null clears the marks. */
    public void setIndicator(List pattern) {
        indicator.clear();
        if (pattern != null) {
            for (Object node : pattern) {
                indicator.add((Integer) node);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float cell = size / GestureLockViewGroup.GRID;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        int normal = getResources().getColor(R.color.gesture_node_normal);
        int picked = getResources().getColor(R.color.gesture_node_selected);
        for (int node = 0; node < GestureLockViewGroup.GRID * GestureLockViewGroup.GRID; node++) {
            paint.setColor(indicator.contains(node) ? picked : normal);
            canvas.drawCircle(left + cell * (node % GestureLockViewGroup.GRID + 0.5f),
                    top + cell * (node / GestureLockViewGroup.GRID + 0.5f), cell / 5f, paint);
        }
    }
}
