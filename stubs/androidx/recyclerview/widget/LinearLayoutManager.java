/* Stand-in for AndroidX LinearLayoutManager (Google's repository is not reachable here): lays the adapter's items out in
 * rows (one item a row here, spanCount items in GridLayoutManager) along the orientation, from an anchor item and pixel
 * offset, filling the visible extent; scrolling moves the anchor; reverseLayout mirrors, stackFromEnd starts at the end. */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;
    public static final int INVALID_OFFSET = Integer.MIN_VALUE;

    int mOrientation = VERTICAL;
    boolean mReverseLayout;
    boolean mStackFromEnd;
    /** First item of the first visible row, and how far that row's start lies before the start padding edge. */
    int mAnchorPos;
    int mAnchorOffset;
    private int mPendingPos = RecyclerView.NO_POSITION;
    private int mPendingOffset = INVALID_OFFSET;
    private boolean mFirstLayout = true;
    /** Extent of the last fill: content end in the main axis, and whether the last item was reached. */
    private int mContentEnd;
    private boolean mReachedEnd;

    public LinearLayoutManager(Context context) { this(context, VERTICAL, false); }
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        setOrientation(orientation);
        setReverseLayout(reverseLayout);
    }
    public LinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) { this(context); }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) throw new IllegalArgumentException("invalid orientation:" + orientation);
        if (orientation != mOrientation) { mOrientation = orientation; requestLayout(); }
    }
    public int getOrientation() { return mOrientation; }
    public void setReverseLayout(boolean reverseLayout) { if (reverseLayout != mReverseLayout) { mReverseLayout = reverseLayout; requestLayout(); } }
    public boolean getReverseLayout() { return mReverseLayout; }
    public void setStackFromEnd(boolean stackFromEnd) { if (stackFromEnd != mStackFromEnd) { mStackFromEnd = stackFromEnd; requestLayout(); } }
    public boolean getStackFromEnd() { return mStackFromEnd; }
    public void setSmoothScrollbarEnabled(boolean enabled) {}
    public void setRecycleChildrenOnDetach(boolean recycle) {}
    public void setInitialPrefetchItemCount(int count) {}

    @Override public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override public boolean canScrollHorizontally() { return mOrientation == HORIZONTAL; }
    @Override public boolean canScrollVertically() { return mOrientation == VERTICAL; }

    // ----- geometry in main/cross axis -----

    int mainSize() { return mOrientation == VERTICAL ? getHeight() : getWidth(); }
    int crossSize() { return mOrientation == VERTICAL ? getWidth() : getHeight(); }
    int padStart() { return mOrientation == VERTICAL ? (mReverseLayout ? getPaddingBottom() : getPaddingTop()) : (mReverseLayout ? getPaddingRight() : getPaddingLeft()); }
    int padEnd() { return mOrientation == VERTICAL ? (mReverseLayout ? getPaddingTop() : getPaddingBottom()) : (mReverseLayout ? getPaddingLeft() : getPaddingRight()); }
    int crossPadStart() { return mOrientation == VERTICAL ? getPaddingLeft() : getPaddingTop(); }
    int crossPadEnd() { return mOrientation == VERTICAL ? getPaddingRight() : getPaddingBottom(); }
    int decoratedMain(View v) { return mOrientation == VERTICAL ? getDecoratedMeasuredHeight(v) + margins(v, true) : getDecoratedMeasuredWidth(v) + margins(v, true); }
    int decoratedCross(View v) { return mOrientation == VERTICAL ? getDecoratedMeasuredWidth(v) + margins(v, false) : getDecoratedMeasuredHeight(v) + margins(v, false); }
    private int margins(View v, boolean main) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
        boolean vertical = (mOrientation == VERTICAL) == main;
        return vertical ? lp.topMargin + lp.bottomMargin : lp.leftMargin + lp.rightMargin;
    }

    /** Places a child whose main-axis start is mainStart (from the layout's start edge) and cross start crossStart. */
    void place(View v, int mainStart, int crossStart) {
        int m = decoratedMain(v), c = decoratedCross(v);
        int l, t;
        if (mOrientation == VERTICAL) {
            t = mReverseLayout ? getHeight() - mainStart - m : mainStart;
            l = crossStart;
            layoutDecoratedWithMargins(v, l, t, l + c, t + m);
        } else {
            l = mReverseLayout ? getWidth() - mainStart - m : mainStart;
            t = crossStart;
            layoutDecoratedWithMargins(v, l, t, l + m, t + c);
        }
    }

    // ----- rows (overridden by GridLayoutManager) -----

    /** First position of the row that holds position. */
    protected int rowStart(int position) { return position; }
    /** Position after the row that starts at start. */
    protected int rowEnd(int start, int itemCount) { return start + 1; }

    /** Gets, measures and (when layout) places the views of the row starting at start; returns the row's main size. */
    protected int layoutRow(RecyclerView.Recycler recycler, int start, int end, int mainStart, boolean layout, ArrayList<View> out) {
        int max = 0;
        for (int p = start; p < end; p++) {
            View v = recycler.getViewForPosition(p);
            addView(v);
            measureChildWithMargins(v, 0, 0);
            max = Math.max(max, decoratedMain(v));
            out.add(v);
        }
        if (layout) {
            int cross = crossPadStart();
            for (View v : out) { place(v, mainStart, cross); }
        }
        return max;
    }

    // ----- layout -----

    @Override public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int count = state.getItemCount();
        if (count == 0) { removeAndRecycleAllViews(recycler); mAnchorPos = 0; mAnchorOffset = 0; return; }
        if (mPendingPos != RecyclerView.NO_POSITION) {
            mAnchorPos = rowStart(Math.max(0, Math.min(mPendingPos, count - 1)));
            mAnchorOffset = mPendingOffset == INVALID_OFFSET ? 0 : -mPendingOffset;
            mPendingPos = RecyclerView.NO_POSITION;
            mPendingOffset = INVALID_OFFSET;
        } else if (mFirstLayout && mStackFromEnd) {
            mAnchorPos = rowStart(count - 1);
            mAnchorOffset = 0;
        }
        mFirstLayout = false;
        if (mAnchorPos >= count) { mAnchorPos = rowStart(count - 1); mAnchorOffset = 0; }
        mAnchorPos = rowStart(mAnchorPos);
        fill(recycler, state);
        fixEndGap(recycler, state);
    }

    /** Lays out rows from the anchor until the visible extent is full; rows scrolled wholly out at the start move the anchor on. */
    void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int count = state.getItemCount();
        detachAndScrapAttachedViews(recycler);
        // bring the anchor back while it starts after the start edge
        while (mAnchorOffset < 0 && mAnchorPos > 0) {
            int prev = rowStart(mAnchorPos - 1);
            ArrayList<View> row = new ArrayList<>();
            int h = layoutRow(recycler, prev, rowEnd(prev, count), 0, false, row);
            for (View v : row) detachToScrap(v);
            mAnchorPos = prev;
            mAnchorOffset += h;
        }
        if (mAnchorPos == 0 && mAnchorOffset < 0) mAnchorOffset = 0;
        int limit = mainSize() - padEnd();
        int y = padStart() - mAnchorOffset;
        int pos = mAnchorPos;
        mReachedEnd = false;
        while (pos < count && (y < limit || limit <= padStart())) {
            int end = rowEnd(pos, count);
            ArrayList<View> row = new ArrayList<>();
            int h = layoutRow(recycler, pos, end, y, true, row);
            if (y + h <= padStart() && end < count && h > 0) {
                // wholly before the start edge: drop it and move the anchor on
                for (View v : row) recycler.recycleView(v);
                mAnchorPos = end;
                mAnchorOffset -= h;
            }
            y += h;
            pos = end;
            if (limit <= padStart() && pos >= count) break;
        }
        mReachedEnd = pos >= count;
        mContentEnd = y;
    }

    private void detachToScrap(View v) { mRecyclerView.detachChildToScrap(v); }

    /** When the last item ends before the end edge, moves the content back (not past the first item). */
    private int fixEndGap(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int limit = mainSize() - padEnd();
        if (!mReachedEnd || mContentEnd >= limit || (mAnchorPos == 0 && mAnchorOffset <= 0)) {
            if (mStackFromEnd && mReachedEnd && mAnchorPos == 0 && mAnchorOffset <= 0 && mContentEnd < limit) alignToEnd(limit - mContentEnd);
            return 0;
        }
        int gap = limit - mContentEnd;
        int before = mAnchorOffset;
        mAnchorOffset -= gap;
        fill(recycler, state);
        int moved = gap;
        if (mAnchorPos == 0 && mAnchorOffset == 0) {
            // could not move the whole gap: content shorter than the extent
            moved = Math.min(gap, gap - (limit - mContentEnd));
            if (mStackFromEnd && mContentEnd < limit) alignToEnd(limit - mContentEnd);
        }
        return before == mAnchorOffset ? 0 : moved;
    }

    private void alignToEnd(int gap) {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            int d = mReverseLayout ? -gap : gap;
            if (mOrientation == VERTICAL) v.offsetTopAndBottom(d); else v.offsetLeftAndRight(d);
        }
    }

    // ----- measuring a wrapping RecyclerView -----

    @Override public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        RecyclerView rv = mRecyclerView;
        int wMode = View.MeasureSpec.getMode(widthSpec), hMode = View.MeasureSpec.getMode(heightSpec);
        int wSize = View.MeasureSpec.getSize(widthSpec), hSize = View.MeasureSpec.getSize(heightSpec);
        if ((wMode == View.MeasureSpec.EXACTLY && hMode == View.MeasureSpec.EXACTLY) || rv.mAdapter == null) {
            rv.defaultOnMeasure(widthSpec, heightSpec);
            return;
        }
        // lay out with the largest extent allowed, then wrap the children
        final int big = 1 << 24;
        mWidthMode = wMode;
        mHeightMode = hMode;
        mWidth = wMode == View.MeasureSpec.UNSPECIFIED ? big : wSize;
        mHeight = hMode == View.MeasureSpec.UNSPECIFIED ? big : hSize;
        state.mItemCount = rv.mAdapter.getItemCount();
        boolean wasFirst = mFirstLayout;
        int savedPos = mAnchorPos, savedOffset = mAnchorOffset, savedPending = mPendingPos, savedPendingOffset = mPendingOffset;
        rv.mInLayout = true;
        int maxCross = 0, mainExtent;
        try {
            if (state.mItemCount > 0) {
                onLayoutChildren(recycler, state);
                for (int i = 0; i < getChildCount(); i++) maxCross = Math.max(maxCross, crossExtentOf(getChildAt(i)));
            }
            mainExtent = state.mItemCount > 0 ? mContentEnd + padEnd() + Math.min(0, 0) : padStart() + padEnd();
        } finally {
            rv.mInLayout = false;
        }
        mFirstLayout = wasFirst;
        mAnchorPos = savedPos; mAnchorOffset = savedOffset; mPendingPos = savedPending; mPendingOffset = savedPendingOffset;
        if (wasFirst && mStackFromEnd) mFirstLayout = true;
        int crossPad = crossPadStart() + crossPadEnd();
        int w, h;
        if (mOrientation == VERTICAL) {
            w = RecyclerView.chooseSize(widthSpec, maxCross + crossPad, rv.minW());
            h = RecyclerView.chooseSize(heightSpec, mainExtent + mAnchorOffsetForMeasure(), rv.minH());
        } else {
            w = RecyclerView.chooseSize(widthSpec, mainExtent + mAnchorOffsetForMeasure(), rv.minW());
            h = RecyclerView.chooseSize(heightSpec, maxCross + crossPad, rv.minH());
        }
        mWidthMode = View.MeasureSpec.EXACTLY;
        mHeightMode = View.MeasureSpec.EXACTLY;
        rv.setMeasuredDimensionPublic(w, h);
    }

    private int mAnchorOffsetForMeasure() { return Math.max(0, mAnchorOffset); }

    private int crossExtentOf(View v) { return decoratedCross(v); }

    // ----- scrolling -----

    @Override public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return mOrientation == VERTICAL ? scrollBy(dy, recycler, state) : 0;
    }

    @Override public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return mOrientation == HORIZONTAL ? scrollBy(dx, recycler, state) : 0;
    }

    int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || delta == 0 || state.getItemCount() == 0) return 0;
        int d = mReverseLayout ? -delta : delta;
        int startPos = mAnchorPos, startOffset = mAnchorOffset;
        int consumed;
        if (d > 0) {
            mAnchorOffset += d;
            fill(recycler, state);
            int limit = mainSize() - padEnd();
            if (mReachedEnd && mContentEnd < limit) {
                int back = limit - mContentEnd;
                mAnchorOffset -= back;
                fill(recycler, state);
                consumed = Math.max(0, d - back);
            } else {
                consumed = d;
            }
        } else {
            mAnchorOffset += d;
            int want = mAnchorOffset;
            fill(recycler, state);
            consumed = d;
            if (mAnchorPos == 0 && want < 0 && mAnchorOffset == 0) {
                // hit the start: only part of the move was possible
                int before = startPos == 0 ? startOffset : Integer.MAX_VALUE;
                consumed = before == Integer.MAX_VALUE ? d : -Math.min(-d, before);
            }
        }
        if (startPos == mAnchorPos && startOffset == mAnchorOffset) consumed = 0;
        return mReverseLayout ? -consumed : consumed;
    }

    @Override boolean canScrollInDirection(int direction) {
        if (getChildCount() == 0) return false;
        boolean forward = (direction > 0) != mReverseLayout;
        if (forward) return !mReachedEnd || mContentEnd > mainSize() - padEnd();
        return mAnchorPos > 0 || mAnchorOffset > 0;
    }

    @Override public void scrollToPosition(int position) {
        mPendingPos = position;
        mPendingOffset = INVALID_OFFSET;
        requestLayout();
    }

    public void scrollToPositionWithOffset(int position, int offset) {
        mPendingPos = position;
        mPendingOffset = offset;
        requestLayout();
    }

    @Override public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) { scrollToPosition(position); }

    @Override void onItemsAdded(RecyclerView rv, int start, int count) { if (start < mAnchorPos || (start == mAnchorPos && mAnchorOffset > 0)) mAnchorPos += count; }
    @Override void onItemsRemoved(RecyclerView rv, int start, int count) {
        if (start + count <= mAnchorPos) mAnchorPos -= count;
        else if (start < mAnchorPos) mAnchorPos = start;
    }
    @Override void onAdapterChanged() { mAnchorPos = 0; mAnchorOffset = 0; mFirstLayout = true; }

    // ----- visible positions -----

    private int mainStartOf(View v) {
        if (mOrientation == VERTICAL) return mReverseLayout ? getHeight() - getDecoratedBottom(v) : getDecoratedTop(v);
        return mReverseLayout ? getWidth() - getDecoratedRight(v) : getDecoratedLeft(v);
    }
    private int mainEndOf(View v) {
        if (mOrientation == VERTICAL) return mReverseLayout ? getHeight() - getDecoratedTop(v) : getDecoratedBottom(v);
        return mReverseLayout ? getWidth() - getDecoratedLeft(v) : getDecoratedRight(v);
    }

    private int findVisible(boolean first, boolean completely) {
        int start = padStart(), end = mainSize() - padEnd();
        int best = RecyclerView.NO_POSITION;
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            int s = mainStartOf(v), e = mainEndOf(v);
            boolean ok = completely ? (s >= start && e <= end) : (e > start && s < end);
            if (!ok) continue;
            int p = getPosition(v);
            if (best == RecyclerView.NO_POSITION || (first ? p < best : p > best)) best = p;
        }
        return best;
    }

    public int findFirstVisibleItemPosition() { return findVisible(true, false); }
    public int findFirstCompletelyVisibleItemPosition() { return findVisible(true, true); }
    public int findLastVisibleItemPosition() { return findVisible(false, false); }
    public int findLastCompletelyVisibleItemPosition() { return findVisible(false, true); }

    // ----- scroll bars -----

    private int averageRowSize() {
        int n = getChildCount();
        if (n == 0) return 0;
        int total = 0;
        for (int i = 0; i < n; i++) total += decoratedMain(getChildAt(i));
        return Math.max(1, total / n);
    }
    private int rangeOf(RecyclerView.State state) { return averageRowSize() * (rowIndexOf(state.getItemCount() - 1, state.getItemCount()) + 1); }
    int rowIndexOf(int position, int count) { return position; }
    private int offsetOf(RecyclerView.State state) { return averageRowSize() * rowIndexOf(mAnchorPos, state.getItemCount()) + mAnchorOffset; }

    @Override public int computeVerticalScrollOffset(RecyclerView.State s) { return mOrientation == VERTICAL ? offsetOf(s) : 0; }
    @Override public int computeVerticalScrollRange(RecyclerView.State s) { return mOrientation == VERTICAL ? rangeOf(s) : 0; }
    @Override public int computeVerticalScrollExtent(RecyclerView.State s) { return mOrientation == VERTICAL ? getHeight() : 0; }
    @Override public int computeHorizontalScrollOffset(RecyclerView.State s) { return mOrientation == HORIZONTAL ? offsetOf(s) : 0; }
    @Override public int computeHorizontalScrollRange(RecyclerView.State s) { return mOrientation == HORIZONTAL ? rangeOf(s) : 0; }
    @Override public int computeHorizontalScrollExtent(RecyclerView.State s) { return mOrientation == HORIZONTAL ? getWidth() : 0; }
}
