/*
 * A wheel picker for the date and time dialogs: the items are drawn as rows, the middle row is the
 * selection, dragging scrolls the wheel and letting go snaps it to the nearest row. A TaskHandler
 * (what 1000 redraws, 2000 snaps, 3000 reports the selection) drives the motion; the listener
 * hears each new selection.
 */
package com.dx.ttchat.view.pictimeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import app.ui.handler.TaskHandler;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    /** Hears the index of each new selection. */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    public static final int VISIBLE_ROWS = 5;

    /** The items shown, as text; null until data is set. */
    public List adapter;
    public int selectedIndex = 0;
    /** Scroll offset in pixels from the selected row. */
    public float offset = 0f;
    public OnItemSelectedListener listener;
    public final TaskHandler handler;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint linePaint = new Paint();
    private float lastY;
    private float rowHeight;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, getResources().getDisplayMetrics());
        paint.setTextSize(15 * sp);
        paint.setColor(0xFFAAAAAA);
        paint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setTextSize(17 * sp);
        selectedPaint.setColor(0xFF333333);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFE5E5E5);
        rowHeight = 40 * getResources().getDisplayMetrics().density;
        handler = new TaskHandler(this);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Shows items with the row at index selected; text is the selected item's text. */
    public void setData(String text, List items, int index) {
        adapter = items == null ? new ArrayList() : items;
        selectedIndex = Math.max(0, Math.min(index, adapter.size() - 1));
        offset = 0f;
        invalidate();
    }

    /** Shows items with the row whose text equals text selected (the first row if none does). */
    public void setItems(String text, List items) {
        int index = 0;
        if (items != null && text != null) {
            for (int i = 0; i < items.size(); i++) {
                if (text.equals(String.valueOf(items.get(i)))) {
                    index = i;
                    break;
                }
            }
        }
        setData(text, items, index);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public String getSelectedText() {
        return adapter == null || adapter.isEmpty() ? "" : String.valueOf(adapter.get(selectedIndex));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = resolveSize((int) (rowHeight * VISIBLE_ROWS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), h);
        rowHeight = getMeasuredHeight() / (float) VISIBLE_ROWS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawLine(0, cy - rowHeight / 2, getWidth(), cy - rowHeight / 2, linePaint);
        canvas.drawLine(0, cy + rowHeight / 2, getWidth(), cy + rowHeight / 2, linePaint);
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.size(); i++) {
            float y = cy + (i - selectedIndex) * rowHeight + offset;
            if (y < -rowHeight || y > getHeight() + rowHeight) {
                continue;
            }
            Paint p = i == selectedIndex && Math.abs(offset) < rowHeight / 2 ? selectedPaint : paint;
            Paint.FontMetrics fm = p.getFontMetrics();
            canvas.drawText(String.valueOf(adapter.get(i)), cx, y - (fm.ascent + fm.descent) / 2, p);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null || adapter.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // Whole rows scrolled past move the selection.
                while (offset > rowHeight / 2 && selectedIndex > 0) {
                    offset -= rowHeight;
                    selectedIndex--;
                }
                while (offset < -rowHeight / 2 && selectedIndex < adapter.size() - 1) {
                    offset += rowHeight;
                    selectedIndex++;
                }
                handler.sendEmptyMessage(1000);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.sendEmptyMessage(2000);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Snaps to the selected row (action 2) and reports the selection. */
    public void adjust(int action) {
        offset = 0f;
        invalidate();
        if (action == 2 && listener != null && adapter != null && !adapter.isEmpty()) {
            listener.onItemSelected(selectedIndex);
        }
    }
}
