/* Stand-in for Google's FlexboxLayoutManager (its repository is not reachable here): lays a RecyclerView's items out in
 * rows from left to right, starting a new row when the next item does not fit the width (flexDirection row, flexWrap
 * wrap), rows stacked top to bottom and scrolled vertically; justifyContent places each row's items. */
package com.google.android.flexbox;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;

public class FlexboxLayoutManager extends LinearLayoutManager {
    public static final int JUSTIFY_FLEX_START = 0, JUSTIFY_FLEX_END = 1, JUSTIFY_CENTER = 2, JUSTIFY_SPACE_BETWEEN = 3, JUSTIFY_SPACE_AROUND = 4;
    private int mFlexDirection = 0;
    private int mFlexWrap = 1;
    private int mJustifyContent = JUSTIFY_FLEX_START;
    private int mAlignItems = 0;

    public FlexboxLayoutManager(Context context) { super(context, VERTICAL, false); }
    public FlexboxLayoutManager(Context context, int flexDirection) { this(context); mFlexDirection = flexDirection; }
    public FlexboxLayoutManager(Context context, int flexDirection, int flexWrap) { this(context, flexDirection); mFlexWrap = flexWrap; }

    public void setFlexDirection(int flexDirection) { mFlexDirection = flexDirection; requestLayout(); }
    public int getFlexDirection() { return mFlexDirection; }
    public void setFlexWrap(int flexWrap) { mFlexWrap = flexWrap; requestLayout(); }
    public int getFlexWrap() { return mFlexWrap; }
    public void setJustifyContent(int justifyContent) { mJustifyContent = justifyContent; requestLayout(); }
    public int getJustifyContent() { return mJustifyContent; }
    public void setAlignItems(int alignItems) { mAlignItems = alignItems; requestLayout(); }
    public int getAlignItems() { return mAlignItems; }

    @Override public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private int available() { return getWidth() - getPaddingLeft() - getPaddingRight(); }

    private int widthOf(View v) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
        return getDecoratedMeasuredWidth(v) + lp.leftMargin + lp.rightMargin;
    }

    /** Measures items from start until one does not fit the row; they go back to the scrap for the layout pass. */
    private int measureRow(RecyclerView.Recycler recycler, int start, int count) {
        int used = 0, p = start, avail = available();
        while (p < count) {
            View v = recycler.getViewForPosition(p);
            boolean attached = v.getParent() == getRecyclerView();
            addView(v);
            measureChildWithMargins(v, 0, 0);
            int w = widthOf(v);
            detachToScrapIfNew(v, attached);
            if (mFlexWrap != 0 && p > start && used + w > avail) break;
            used += w;
            p++;
        }
        return Math.max(p, start + 1);
    }

    private void detachToScrapIfNew(View v, boolean wasAttached) {
        if (!wasAttached) detachAndScrapView(v, mRecycler);
    }

    @Override protected int rowStart(int position) { return rowStartOf(position); }

    private RecyclerView.Recycler mRecycler;

    private int rowStartOf(int position) {
        if (mRecycler == null) return position;
        int count = getItemCount();
        int start = 0;
        while (start < count) {
            int end = measureRow(mRecycler, start, count);
            if (position < end) return start;
            start = end;
        }
        return Math.max(0, Math.min(position, count - 1));
    }

    @Override public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        mRecycler = recycler;
        super.onLayoutChildren(recycler, state);
    }

    @Override public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mRecycler = recycler;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override protected int rowEnd(int start, int itemCount) {
        return mRecycler == null ? start + 1 : measureRow(mRecycler, start, itemCount);
    }

    @Override protected int layoutRow(RecyclerView.Recycler recycler, int start, int end, int mainStart, boolean layout, ArrayList<View> out) {
        int max = 0, used = 0;
        for (int p = start; p < end; p++) {
            View v = recycler.getViewForPosition(p);
            addView(v);
            measureChildWithMargins(v, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
            max = Math.max(max, getDecoratedMeasuredHeight(v) + lp.topMargin + lp.bottomMargin);
            used += widthOf(v);
            out.add(v);
        }
        if (layout) {
            int free = Math.max(0, available() - used);
            int n = out.size();
            int x = getPaddingLeft(), gap = 0;
            switch (mJustifyContent) {
                case JUSTIFY_FLEX_END: x += free; break;
                case JUSTIFY_CENTER: x += free / 2; break;
                case JUSTIFY_SPACE_BETWEEN: gap = n > 1 ? free / (n - 1) : 0; break;
                case JUSTIFY_SPACE_AROUND: gap = n > 0 ? free / n : 0; x += gap / 2; break;
                default: break;
            }
            for (View v : out) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
                int w = widthOf(v), h = getDecoratedMeasuredHeight(v) + lp.topMargin + lp.bottomMargin;
                layoutDecoratedWithMargins(v, x, mainStart, x + w, mainStart + h);
                x += w + gap;
            }
        }
        return max;
    }
}
