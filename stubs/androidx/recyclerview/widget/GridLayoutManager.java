/* Stand-in for AndroidX GridLayoutManager (Google's repository is not reachable here): LinearLayoutManager rows of
 * spanCount equal cells, items taking the spans their SpanSizeLookup gives. */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;

public class GridLayoutManager extends LinearLayoutManager {
    public static final int DEFAULT_SPAN_COUNT = -1;
    int mSpanCount = DEFAULT_SPAN_COUNT;
    private final SpanSizeLookup mDefaultLookup = new DefaultSpanSizeLookup();
    /** The span size lookup; the app's code sets it directly, under either name. */
    public SpanSizeLookup g = mDefaultLookup;
    public SpanSizeLookup mSpanSizeLookup = mDefaultLookup;

    private SpanSizeLookup lookup() { return mSpanSizeLookup != mDefaultLookup && mSpanSizeLookup != null ? mSpanSizeLookup : (g != null ? g : mDefaultLookup); }

    public GridLayoutManager(Context context, int spanCount) { super(context); setSpanCount(spanCount); }
    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        setSpanCount(spanCount);
    }
    public GridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) { this(context, 1); }

    public void setSpanCount(int spanCount) {
        if (spanCount < 1) throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        if (spanCount != mSpanCount) { mSpanCount = spanCount; requestLayout(); }
    }
    public int getSpanCount() { return mSpanCount; }
    public void setSpanSizeLookup(SpanSizeLookup lookup) { g = lookup; mSpanSizeLookup = lookup; }
    public SpanSizeLookup getSpanSizeLookup() { return lookup(); }

    @Override public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return mOrientation == HORIZONTAL
                ? new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                : new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    @Override public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return lp instanceof ViewGroup.MarginLayoutParams ? new LayoutParams((ViewGroup.MarginLayoutParams) lp) : new LayoutParams(lp);
    }

    @Override public boolean checkLayoutParams(RecyclerView.LayoutParams lp) { return lp instanceof LayoutParams; }

    private int spanSize(int position) { return Math.max(1, Math.min(mSpanCount, lookup().getSpanSize(position))); }

    @Override protected int rowStart(int position) {
        int start = 0, used = 0;
        for (int p = 0; p <= position; p++) {
            int s = spanSize(p);
            if (used + s > mSpanCount) { start = p; used = 0; }
            used += s;
        }
        return start;
    }

    @Override protected int rowEnd(int start, int itemCount) {
        int used = 0, p = start;
        while (p < itemCount) {
            int s = spanSize(p);
            if (used + s > mSpanCount) break;
            used += s;
            p++;
        }
        return Math.max(p, start + 1);
    }

    @Override int rowIndexOf(int position, int count) {
        int row = 0, used = 0;
        for (int p = 0; p <= position && p < count; p++) {
            int s = spanSize(p);
            if (used + s > mSpanCount) { row++; used = 0; }
            used += s;
        }
        return row;
    }

    @Override protected int layoutRow(RecyclerView.Recycler recycler, int start, int end, int mainStart, boolean layout, ArrayList<View> out) {
        int cross = crossSize() - crossPadStart() - crossPadEnd();
        int max = 0, span = 0;
        int[] starts = new int[end - start];
        for (int p = start; p < end; p++) {
            int s = spanSize(p);
            View v = recycler.getViewForPosition(p);
            addView(v);
            LayoutParams lp = (LayoutParams) v.getLayoutParams();
            lp.mSpanIndex = span;
            lp.mSpanSize = s;
            int cellStart = cross * span / mSpanCount, cellEnd = cross * (span + s) / mSpanCount;
            starts[p - start] = cellStart;
            measureCell(v, cellEnd - cellStart);
            max = Math.max(max, decoratedMain(v));
            out.add(v);
            span += s;
        }
        if (layout) {
            for (int i = 0; i < out.size(); i++) place(out.get(i), mainStart, crossPadStart() + starts[i]);
        }
        return max;
    }

    private void measureCell(View v, int cellSize) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
        android.graphics.Rect insets = mRecyclerView.getItemDecorInsetsForChild(v);
        if (mOrientation == VERTICAL) {
            int used = insets.left + insets.right + lp.leftMargin + lp.rightMargin;
            int ws = lp.width >= 0 ? View.MeasureSpec.makeMeasureSpec(lp.width, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(Math.max(0, cellSize - used), lp.width == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
            int hs = getChildMeasureSpec(getHeight(), getHeightMode(), getPaddingTop() + getPaddingBottom() + insets.top + insets.bottom + lp.topMargin + lp.bottomMargin, lp.height, true);
            v.measure(ws, hs);
        } else {
            int used = insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
            int hs = lp.height >= 0 ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(Math.max(0, cellSize - used), lp.height == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
            int ws = getChildMeasureSpec(getWidth(), getWidthMode(), getPaddingLeft() + getPaddingRight() + insets.left + insets.right + lp.leftMargin + lp.rightMargin, lp.width, true);
            v.measure(ws, hs);
        }
    }

    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
        public int getSpanIndex(int position, int spanCount) {
            int span = 0;
            for (int p = 0; p < position; p++) {
                int s = getSpanSize(p);
                span += s;
                if (span == spanCount) span = 0; else if (span > spanCount) span = s;
            }
            return span + getSpanSize(position) > spanCount ? 0 : span;
        }
        public int getSpanGroupIndex(int position, int spanCount) {
            int group = 0, span = 0;
            for (int p = 0; p <= position; p++) {
                int s = getSpanSize(p);
                if (span + s > spanCount) { group++; span = 0; }
                span += s;
            }
            return group;
        }
        public void setSpanIndexCacheEnabled(boolean enabled) {}
        public void invalidateSpanIndexCache() {}
    }

    public static final class DefaultSpanSizeLookup extends SpanSizeLookup {
        @Override public int getSpanSize(int position) { return 1; }
        @Override public int getSpanIndex(int position, int spanCount) { return position % spanCount; }
    }

    public static class LayoutParams extends RecyclerView.LayoutParams {
        int mSpanIndex = -1;
        int mSpanSize = 0;
        public LayoutParams(Context c, AttributeSet attrs) { super(c, attrs); }
        public LayoutParams(int width, int height) { super(width, height); }
        public LayoutParams(ViewGroup.MarginLayoutParams source) { super(source); }
        public LayoutParams(ViewGroup.LayoutParams source) { super(source); }
        public LayoutParams(RecyclerView.LayoutParams source) { super(source); }
        public int getSpanIndex() { return mSpanIndex; }
        public int getSpanSize() { return mSpanSize; }
    }
}
