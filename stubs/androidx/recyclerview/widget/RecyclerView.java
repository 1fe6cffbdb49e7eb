/* Stand-in for AndroidX RecyclerView (Google's repository is not reachable here): a ViewGroup that asks its LayoutManager to
 * lay out adapter items, creating ViewHolders through the Adapter, binding them, reusing them by view type, applying item
 * decorations, rebinding on notify*, and scrolling by drag or by the scroll calls (listeners hear every move). */
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecyclerView extends ViewGroup implements androidx.core.view.ScrollingView {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;
    public static final int INVALID_TYPE = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    Adapter mAdapter;
    LayoutManager mLayout;
    final Recycler mRecycler = new Recycler();
    final State mState = new State();
    final ArrayList<ItemDecoration> mItemDecorations = new ArrayList<>();
    private final ArrayList<OnScrollListener> mScrollListeners = new ArrayList<>();
    /** Item touch listeners (the app's merged code reaches these fields by their short names). */
    public final ArrayList<OnItemTouchListener> o = new ArrayList<>();
    /** The item touch listener that took over the current gesture. */
    public OnItemTouchListener p;
    /** Child attach listeners, made on first use. */
    public ArrayList<OnChildAttachStateChangeListener> A;
    private ItemAnimator mItemAnimator = new DefaultItemAnimator();
    private int mScrollState = SCROLL_STATE_IDLE;
    private boolean mHasFixedSize;
    boolean mInLayout;
    private final Rect mTmpRect = new Rect();
    private float mLastX, mLastY, mDownX, mDownY;
    private final int mTouchSlop;
    private VelocityTracker mVelocityTracker;
    private RecyclerViewAccessibilityDelegate mAccessibilityDelegate;

    private final AdapterDataObserver mObserver = new AdapterDataObserver() {
        @Override public void onChanged() {
            for (z1_2 h : allHolders()) h.addFlags(z1_2.FLAG_INVALID);
            mRecycler.mCached.clear();
            requestLayout();
        }
        @Override public void onItemRangeChanged(int start, int count, Object payload) {
            for (z1_2 h : allHolders()) if (h.mPosition >= start && h.mPosition < start + count) h.addFlags(z1_2.FLAG_UPDATE);
            requestLayout();
        }
        @Override public void onItemRangeInserted(int start, int count) {
            for (z1_2 h : allHolders()) if (h.mPosition >= start) h.mPosition += count;
            if (mLayout != null) mLayout.onItemsAdded(RecyclerView.this, start, count);
            requestLayout();
        }
        @Override public void onItemRangeRemoved(int start, int count) {
            for (z1_2 h : allHolders()) {
                if (h.mPosition >= start + count) h.mPosition -= count;
                else if (h.mPosition >= start) { h.addFlags(z1_2.FLAG_REMOVED); h.mPosition = NO_POSITION; }
            }
            if (mLayout != null) mLayout.onItemsRemoved(RecyclerView.this, start, count);
            requestLayout();
        }
        @Override public void onItemRangeMoved(int from, int to, int count) {
            for (z1_2 h : allHolders()) {
                int p = h.mPosition;
                if (p >= from && p < from + count) h.mPosition = to + (p - from);
                else if (from < to && p >= from + count && p <= to + count - 1) h.mPosition -= count;
                else if (from > to && p >= to && p < from) h.mPosition += count;
            }
            requestLayout();
        }
    };

    public RecyclerView(Context context) { this(context, null); }
    public RecyclerView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
        setClipToPadding(true);
        setFocusableInTouchMode(true);
        if (attrs != null) createLayoutManagerFromAttrs(context, attrs);
    }

    /** app:layoutManager (class name), app:spanCount, android:orientation, app:reverseLayout, app:stackFromEnd. */
    private void createLayoutManagerFromAttrs(Context context, AttributeSet attrs) {
        String lm = null;
        int spanCount = 1, orientation = VERTICAL;
        boolean reverse = false, fromEnd = false;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String n = attrs.getAttributeName(i);
            if ("layoutManager".equals(n)) lm = attrs.getAttributeValue(i);
            else if ("spanCount".equals(n)) spanCount = attrs.getAttributeIntValue(i, 1);
            else if ("orientation".equals(n)) orientation = attrs.getAttributeIntValue(i, VERTICAL);
            else if ("reverseLayout".equals(n)) reverse = attrs.getAttributeBooleanValue(i, false);
            else if ("stackFromEnd".equals(n)) fromEnd = attrs.getAttributeBooleanValue(i, false);
        }
        if (lm == null || lm.isEmpty()) return;
        String cls = lm.startsWith(".") ? context.getPackageName() + lm : (lm.contains(".") ? lm : RecyclerView.class.getPackage().getName() + "." + lm);
        LinearLayoutManager m;
        if (cls.endsWith("GridLayoutManager")) m = new GridLayoutManager(context, spanCount, orientation, reverse);
        else if (cls.endsWith("LinearLayoutManager")) m = new LinearLayoutManager(context, orientation, reverse);
        else {
            try {
                setLayoutManager((LayoutManager) Class.forName(cls).getConstructor(Context.class).newInstance(context));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Unable to find LayoutManager " + cls, e);
            }
            return;
        }
        m.setStackFromEnd(fromEnd);
        setLayoutManager(m);
    }

    // ----- adapter & layout manager -----

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
            mAdapter.onDetachedFromRecyclerView(this);
        }
        removeAndRecycleViews();
        mRecycler.clear();
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
            adapter.onAttachedToRecyclerView(this);
        }
        if (mLayout != null) mLayout.onAdapterChanged();
        requestLayout();
    }

    public void swapAdapter(Adapter adapter, boolean removeAndRecycleExistingViews) { setAdapter(adapter); }
    public Adapter getAdapter() { return mAdapter; }

    public void setLayoutManager(LayoutManager layout) {
        if (layout == mLayout) return;
        removeAndRecycleViews();
        if (mLayout != null) mLayout.setRecyclerView(null);
        mLayout = layout;
        if (layout != null) {
            if (layout.mRecyclerView != null) throw new IllegalArgumentException("LayoutManager " + layout + " is already attached to a RecyclerView");
            layout.setRecyclerView(this);
        }
        requestLayout();
    }

    public LayoutManager getLayoutManager() { return mLayout; }
    public void setHasFixedSize(boolean hasFixedSize) { mHasFixedSize = hasFixedSize; }
    public boolean hasFixedSize() { return mHasFixedSize; }
    public void setItemAnimator(ItemAnimator animator) { mItemAnimator = animator; }
    public ItemAnimator getItemAnimator() { return mItemAnimator; }
    public void setItemViewCacheSize(int size) { mRecycler.mMaxCached = size; }
    public RecycledViewPool getRecycledViewPool() { return mRecycler.getPool(); }
    public void setRecycledViewPool(RecycledViewPool pool) { mRecycler.mPool = pool; }
    public boolean isComputingLayout() { return mInLayout; }
    public boolean isAnimating() { return false; }

    public RecyclerViewAccessibilityDelegate getCompatAccessibilityDelegate() { return mAccessibilityDelegate; }
    public void setAccessibilityDelegateCompat(RecyclerViewAccessibilityDelegate delegate) {
        mAccessibilityDelegate = delegate;
        androidx.core.view.ViewCompat.setAccessibilityDelegate(this, delegate);
    }

    private void removeAndRecycleViews() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View v = getChildAt(i);
            z1_2 h = getChildViewHolderInt(v);
            removeViewInLayout(v);
            if (h != null) mRecycler.recycleHolder(h);
        }
    }

    List<z1_2> allHolders() {
        ArrayList<z1_2> out = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            z1_2 h = getChildViewHolderInt(getChildAt(i));
            if (h != null) out.add(h);
        }
        out.addAll(mRecycler.mScrap);
        out.addAll(mRecycler.mCached);
        return out;
    }

    // ----- decorations & listeners -----

    public void addItemDecoration(ItemDecoration decor) { addItemDecoration(decor, -1); }
    public void addItemDecoration(ItemDecoration decor, int index) {
        if (index < 0) mItemDecorations.add(decor); else mItemDecorations.add(index, decor);
        setWillNotDraw(false);
        requestLayout();
    }
    public void removeItemDecoration(ItemDecoration decor) { mItemDecorations.remove(decor); requestLayout(); }
    /** addItemDecoration, under the name the app's merged code calls. */
    public void g(ItemDecoration decor) { addItemDecoration(decor); }
    /** removeItemDecoration, under the name the app's merged code calls. */
    public void X(ItemDecoration decor) { removeItemDecoration(decor); }
    public void removeItemDecorationAt(int index) { mItemDecorations.remove(index); requestLayout(); }
    public int getItemDecorationCount() { return mItemDecorations.size(); }
    public ItemDecoration getItemDecorationAt(int index) { return mItemDecorations.get(index); }
    public void invalidateItemDecorations() { requestLayout(); }

    public void addOnScrollListener(OnScrollListener listener) { mScrollListeners.add(listener); }
    public void removeOnScrollListener(OnScrollListener listener) { mScrollListeners.remove(listener); }
    public void clearOnScrollListeners() { mScrollListeners.clear(); }
    /** Same as addOnScrollListener (the app's merged code calls it by this name). */
    public void h(OnScrollListener listener) { addOnScrollListener(listener); }
    public void addOnItemTouchListener(OnItemTouchListener listener) { o.add(listener); }
    public void removeOnItemTouchListener(OnItemTouchListener listener) { o.remove(listener); if (p == listener) p = null; }
    public void addOnChildAttachStateChangeListener(OnChildAttachStateChangeListener l) { if (A == null) A = new ArrayList<>(); A.add(l); }
    public void removeOnChildAttachStateChangeListener(OnChildAttachStateChangeListener l) { if (A != null) A.remove(l); }

    // ----- holders & positions -----

    static z1_2 getChildViewHolderInt(View child) {
        if (child == null) return null;
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp instanceof LayoutParams ? ((LayoutParams) lp).mViewHolder : null;
    }

    public z1_2 getChildViewHolder(View child) {
        if (child.getParent() != this) throw new IllegalArgumentException("View " + child + " is not a direct child of " + this);
        return getChildViewHolderInt(child);
    }

    public z1_2 findContainingViewHolder(View view) {
        View v = findContainingItemView(view);
        return v == null ? null : getChildViewHolder(v);
    }

    public View findContainingItemView(View view) {
        Object parent = view.getParent();
        while (parent != null && parent != this && parent instanceof View) {
            view = (View) parent;
            parent = view.getParent();
        }
        return parent == this ? view : null;
    }

    public int getChildAdapterPosition(View child) { z1_2 h = getChildViewHolderInt(child); return h != null ? h.getAbsoluteAdapterPosition() : NO_POSITION; }
    public int getChildLayoutPosition(View child) { z1_2 h = getChildViewHolderInt(child); return h != null ? h.getLayoutPosition() : NO_POSITION; }
    public long getChildItemId(View child) { z1_2 h = getChildViewHolderInt(child); return h != null ? h.getItemId() : NO_ID; }

    public z1_2 findViewHolderForAdapterPosition(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            z1_2 h = getChildViewHolderInt(getChildAt(i));
            if (h != null && !h.isRemoved() && h.getAbsoluteAdapterPosition() == position) return h;
        }
        return null;
    }

    /** findViewHolderForAdapterPosition, under the name the app's merged code calls. */
    @SuppressWarnings("unchecked")
    public <T extends z1_2> T D(int position) {
        return (T) findViewHolderForAdapterPosition(position);
    }

    public z1_2 findViewHolderForLayoutPosition(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            z1_2 h = getChildViewHolderInt(getChildAt(i));
            if (h != null && !h.isRemoved() && h.mPosition == position) return h;
        }
        return null;
    }

    public z1_2 findViewHolderForItemId(long id) {
        for (int i = 0; i < getChildCount(); i++) {
            z1_2 h = getChildViewHolderInt(getChildAt(i));
            if (h != null && h.mItemId == id) return h;
        }
        return null;
    }

    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View c = getChildAt(i);
            float tx = c.getTranslationX(), ty = c.getTranslationY();
            if (x >= c.getLeft() + tx && x <= c.getRight() + tx && y >= c.getTop() + ty && y <= c.getBottom() + ty) return c;
        }
        return null;
    }

    Rect getItemDecorInsetsForChild(View child) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        Rect insets = lp.mDecorInsets;
        insets.set(0, 0, 0, 0);
        for (ItemDecoration d : mItemDecorations) {
            mTmpRect.set(0, 0, 0, 0);
            d.getItemOffsets(mTmpRect, child, this, mState);
            insets.left += mTmpRect.left;
            insets.top += mTmpRect.top;
            insets.right += mTmpRect.right;
            insets.bottom += mTmpRect.bottom;
        }
        return insets;
    }

    // ----- measure, layout, draw -----

    @Override protected void onMeasure(int widthSpec, int heightSpec) {
        if (mLayout == null) {
            setMeasuredDimension(chooseSize(widthSpec, getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth()),
                    chooseSize(heightSpec, getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight()));
            return;
        }
        mLayout.onMeasure(mRecycler, mState, widthSpec, heightSpec);
    }

    static int chooseSize(int spec, int desired, int min) {
        int mode = MeasureSpec.getMode(spec), size = MeasureSpec.getSize(spec);
        switch (mode) {
            case MeasureSpec.EXACTLY: return size;
            case MeasureSpec.AT_MOST: return Math.min(size, Math.max(desired, min));
            default: return Math.max(desired, min);
        }
    }

    void setMeasuredDimensionPublic(int w, int h) { setMeasuredDimension(w, h); }
    int minW() { return getSuggestedMinimumWidth(); }
    int minH() { return getSuggestedMinimumHeight(); }

    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) { dispatchLayout(); }

    void dispatchLayout() {
        if (mLayout == null || mAdapter == null) {
            if (mAdapter == null) removeAndRecycleViews();
            return;
        }
        mInLayout = true;
        try {
            mState.mItemCount = mAdapter.getItemCount();
            mLayout.mWidth = getWidth();
            mLayout.mHeight = getHeight();
            mLayout.onLayoutChildren(mRecycler, mState);
            mRecycler.clearScrap();
        } finally {
            mInLayout = false;
        }
        mLayout.onLayoutCompleted(mState);
    }

    @Override public void requestLayout() {
        if (mInLayout) return;
        super.requestLayout();
    }

    @Override public void draw(Canvas c) {
        super.draw(c);
        for (ItemDecoration d : mItemDecorations) d.onDrawOver(c, this, mState);
    }

    @Override protected void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration d : mItemDecorations) d.onDraw(c, this, mState);
    }

    @Override protected boolean checkLayoutParams(ViewGroup.LayoutParams p) { return p instanceof LayoutParams; }
    @Override protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        if (mLayout == null) throw new IllegalStateException("RecyclerView has no LayoutManager");
        return mLayout.generateDefaultLayoutParams();
    }
    @Override public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) { return new LayoutParams(getContext(), attrs); }
    @Override protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof LayoutParams) return new LayoutParams((LayoutParams) p);
        if (p instanceof MarginLayoutParams) return new LayoutParams((MarginLayoutParams) p);
        return new LayoutParams(p);
    }

    // child attach helpers used by LayoutManager
    void attachChild(View child, int index) {
        z1_2 h = getChildViewHolderInt(child);
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (child.getParent() == this) return;
        if (h != null && h.mDetached) {
            attachViewToParent(child, index, lp);
            h.mDetached = false;
            return;
        }
        addViewInLayout(child, index, lp, true);
        if (mAdapter != null && h != null) mAdapter.onViewAttachedToWindow(h);
        if (A != null) for (OnChildAttachStateChangeListener l : new ArrayList<>(A)) l.onChildViewAttachedToWindow(child);
    }

    void detachChildToScrap(View child) {
        z1_2 h = getChildViewHolderInt(child);
        detachViewFromParent(child);
        if (h != null) { h.mDetached = true; mRecycler.mScrap.add(h); }
    }

    void removeChildFully(z1_2 h) {
        View v = h.itemView;
        if (h.mDetached) {
            removeDetachedView(v, false);
            h.mDetached = false;
        } else if (v.getParent() == this) {
            removeViewInLayout(v);
        } else {
            return;
        }
        if (mAdapter != null) mAdapter.onViewDetachedFromWindow(h);
        if (A != null) for (OnChildAttachStateChangeListener l : new ArrayList<>(A)) l.onChildViewDetachedFromWindow(v);
    }

    // ----- scrolling -----

    public int getScrollState() { return mScrollState; }

    void setScrollState(int state) {
        if (state == mScrollState) return;
        mScrollState = state;
        if (mLayout != null) mLayout.onScrollStateChanged(state);
        onScrollStateChanged(state);
        for (OnScrollListener l : new ArrayList<>(mScrollListeners)) l.onScrollStateChanged(this, state);
    }

    public void onScrollStateChanged(int state) {}
    public void onScrolled(int dx, int dy) {}

    public void stopScroll() { setScrollState(SCROLL_STATE_IDLE); }

    public void scrollToPosition(int position) {
        if (mLayout == null) return;
        stopScroll();
        mLayout.scrollToPosition(position);
        awakenScrollBars();
    }

    /** scrollToPosition under the short name the app's code calls. */
    public void c0(int position) { scrollToPosition(position); }

    public void smoothScrollToPosition(int position) {
        if (mLayout == null) return;
        mLayout.smoothScrollToPosition(this, mState, position);
    }

    @Override public void scrollTo(int x, int y) { /* RecyclerView scrolls by offsets only */ }

    @Override public void scrollBy(int x, int y) { scrollByInternal(x, y); }

    public void smoothScrollBy(int dx, int dy) { scrollByInternal(dx, dy); }

    boolean scrollByInternal(int x, int y) {
        if (mLayout == null || mAdapter == null) return false;
        int cx = 0, cy = 0;
        mInLayout = true;
        try {
            mState.mItemCount = mAdapter.getItemCount();
            if (x != 0 && mLayout.canScrollHorizontally()) cx = mLayout.scrollHorizontallyBy(x, mRecycler, mState);
            if (y != 0 && mLayout.canScrollVertically()) cy = mLayout.scrollVerticallyBy(y, mRecycler, mState);
            mRecycler.clearScrap();
        } finally {
            mInLayout = false;
        }
        if (cx != 0 || cy != 0) dispatchOnScrolled(cx, cy);
        invalidate();
        return cx != 0 || cy != 0;
    }

    void dispatchOnScrolled(int dx, int dy) {
        onScrollChanged(getScrollX(), getScrollY(), getScrollX() - dx, getScrollY() - dy);
        onScrolled(dx, dy);
        for (OnScrollListener l : new ArrayList<>(mScrollListeners)) l.onScrolled(this, dx, dy);
    }

    @Override public boolean canScrollVertically(int direction) { return mLayout != null && mLayout.canScrollVertically() && mLayout.canScrollInDirection(direction); }
    @Override public boolean canScrollHorizontally(int direction) { return mLayout != null && mLayout.canScrollHorizontally() && mLayout.canScrollInDirection(direction); }
    @Override public int computeVerticalScrollOffset() { return mLayout == null ? 0 : mLayout.computeVerticalScrollOffset(mState); }
    @Override public int computeVerticalScrollRange() { return mLayout == null ? 0 : mLayout.computeVerticalScrollRange(mState); }
    @Override public int computeVerticalScrollExtent() { return mLayout == null ? 0 : mLayout.computeVerticalScrollExtent(mState); }
    @Override public int computeHorizontalScrollOffset() { return mLayout == null ? 0 : mLayout.computeHorizontalScrollOffset(mState); }
    @Override public int computeHorizontalScrollRange() { return mLayout == null ? 0 : mLayout.computeHorizontalScrollRange(mState); }
    @Override public int computeHorizontalScrollExtent() { return mLayout == null ? 0 : mLayout.computeHorizontalScrollExtent(mState); }

    public boolean fling(int velocityX, int velocityY) {
        if (mLayout == null) return false;
        if (mOnFlingListener != null && mOnFlingListener.onFling(velocityX, velocityY)) return true;
        return false;
    }

    OnFlingListener mOnFlingListener;
    public void setOnFlingListener(OnFlingListener listener) { mOnFlingListener = listener; }
    public OnFlingListener getOnFlingListener() { return mOnFlingListener; }

    @Override public boolean onInterceptTouchEvent(MotionEvent e) {
        if (dispatchItemTouch(e, true)) return true;
        if (mLayout == null) return false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = e.getX();
                mDownY = mLastY = e.getY();
                if (mScrollState == SCROLL_STATE_SETTLING) setScrollState(SCROLL_STATE_DRAGGING);
                break;
            case MotionEvent.ACTION_MOVE: {
                float dx = e.getX() - mDownX, dy = e.getY() - mDownY;
                boolean start = (mLayout.canScrollVertically() && Math.abs(dy) > mTouchSlop)
                        || (mLayout.canScrollHorizontally() && Math.abs(dx) > mTouchSlop);
                if (start) { mLastX = e.getX(); mLastY = e.getY(); setScrollState(SCROLL_STATE_DRAGGING); }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                break;
            default:
                break;
        }
        return mScrollState == SCROLL_STATE_DRAGGING;
    }

    @Override public boolean onTouchEvent(MotionEvent e) {
        if (dispatchItemTouch(e, false)) return true;
        if (mLayout == null) return false;
        if (mVelocityTracker == null) mVelocityTracker = VelocityTracker.obtain();
        mVelocityTracker.addMovement(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = e.getX();
                mDownY = mLastY = e.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                int dx = (int) (mLastX - e.getX()), dy = (int) (mLastY - e.getY());
                if (mScrollState != SCROLL_STATE_DRAGGING) {
                    boolean start = (mLayout.canScrollVertically() && Math.abs(e.getY() - mDownY) > mTouchSlop)
                            || (mLayout.canScrollHorizontally() && Math.abs(e.getX() - mDownX) > mTouchSlop);
                    if (!start) return true;
                    setScrollState(SCROLL_STATE_DRAGGING);
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                }
                mLastX = e.getX();
                mLastY = e.getY();
                scrollByInternal(mLayout.canScrollHorizontally() ? dx : 0, mLayout.canScrollVertically() ? dy : 0);
                return true;
            }
            case MotionEvent.ACTION_UP: {
                mVelocityTracker.computeCurrentVelocity(1000);
                int vx = (int) -mVelocityTracker.getXVelocity(), vy = (int) -mVelocityTracker.getYVelocity();
                mVelocityTracker.clear();
                if (mScrollState == SCROLL_STATE_DRAGGING) fling(mLayout.canScrollHorizontally() ? vx : 0, mLayout.canScrollVertically() ? vy : 0);
                setScrollState(SCROLL_STATE_IDLE);
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.clear();
                setScrollState(SCROLL_STATE_IDLE);
                return true;
            default:
                return true;
        }
    }

    private boolean dispatchItemTouch(MotionEvent e, boolean intercept) {
        if (p != null) {
            int action = e.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) p = null;
            else {
                p.onTouchEvent(this, e);
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) p = null;
                return true;
            }
        }
        if (!intercept) return false;
        for (OnItemTouchListener l : new ArrayList<>(o)) {
            if (l.onInterceptTouchEvent(this, e) && e.getActionMasked() != MotionEvent.ACTION_CANCEL) {
                p = l;
                return true;
            }
        }
        return false;
    }

    @Override public void requestDisallowInterceptTouchEvent(boolean disallow) {
        for (OnItemTouchListener l : o) l.onRequestDisallowInterceptTouchEvent(disallow);
        super.requestDisallowInterceptTouchEvent(disallow);
    }

    // ===================================================================================

    public abstract static class Adapter<VH extends z1_2> {
        private final AdapterDataObservable mObservable = new AdapterDataObservable();
        private boolean mHasStableIds;

        public Adapter() {}

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);
        /** Binds a row. Adapters typed on RecyclerView.ViewHolder may override the ViewHolder overload instead. */
        public void onBindViewHolder(VH holder, int position) {
            if (holder instanceof ViewHolder) onBindViewHolder((ViewHolder) holder, position);
            else throw new IllegalStateException(getClass().getName() + " does not bind " + holder);
        }
        public void onBindViewHolder(ViewHolder holder, int position) {
            throw new IllegalStateException(getClass().getName() + " must override onBindViewHolder");
        }
        public void onBindViewHolder(VH holder, int position, List<Object> payloads) { onBindViewHolder(holder, position); }
        public abstract int getItemCount();
        public int getItemViewType(int position) { return 0; }
        public long getItemId(int position) { return NO_ID; }
        public void setHasStableIds(boolean hasStableIds) {
            if (hasObservers()) throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
            mHasStableIds = hasStableIds;
        }
        public final boolean hasStableIds() { return mHasStableIds; }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            if (holder.itemView.getParent() != null) throw new IllegalStateException("ViewHolder views must not be attached when created. Ensure that you are not passing 'true' to the attachToRoot parameter of LayoutInflater.inflate(..., boolean attachToRoot)");
            holder.mItemViewType = viewType;
            return holder;
        }

        @SuppressWarnings("unchecked")
        public final void bindViewHolder(VH holder, int position) {
            holder.mPosition = position;
            holder.mBindingAdapter = this;
            if (hasStableIds()) holder.mItemId = getItemId(position);
            holder.mFlags &= ~(z1_2.FLAG_INVALID | z1_2.FLAG_UPDATE | z1_2.FLAG_REMOVED);
            holder.mFlags |= z1_2.FLAG_BOUND;
            onBindViewHolder(holder, position, Collections.emptyList());
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof LayoutParams) ((LayoutParams) lp).mInsetsDirty = true;
        }

        /**
         * Adapters typed on the raw Adapter declare onViewRecycled(RecyclerView.ViewHolder), which
         * does not override this one under the z1_2 bound; such a hook is looked up and called.
         */
        public void onViewRecycled(VH holder) {
            // The hook's own super call lands here again; it must then end here.
            if (!(holder instanceof ViewHolder) || mInRecycledHook) return;
            try {
                java.lang.reflect.Method m = getClass().getMethod("onViewRecycled", ViewHolder.class);
                if (m.getDeclaringClass() == Adapter.class) return;
                mInRecycledHook = true;
                m.invoke(this, holder);
            } catch (NoSuchMethodException e) {
                // no such hook
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            } finally {
                mInRecycledHook = false;
            }
        }
        private boolean mInRecycledHook;
        public boolean onFailedToRecycleView(VH holder) { return false; }
        public void onViewAttachedToWindow(VH holder) {}
        public void onViewDetachedFromWindow(VH holder) {}
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {}
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {}

        public final boolean hasObservers() { return !mObservable.observers.isEmpty(); }
        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            if (mObservable.observers.contains(observer)) throw new IllegalStateException("Observer " + observer + " is already registered.");
            mObservable.observers.add(observer);
        }
        public void unregisterAdapterDataObserver(AdapterDataObserver observer) { mObservable.observers.remove(observer); }

        public final void notifyDataSetChanged() { for (AdapterDataObserver o : mObservable.copy()) o.onChanged(); }
        public final void notifyItemChanged(int position) { notifyItemRangeChanged(position, 1, null); }
        public final void notifyItemChanged(int position, Object payload) { notifyItemRangeChanged(position, 1, payload); }
        public final void notifyItemRangeChanged(int start, int count) { notifyItemRangeChanged(start, count, null); }
        public final void notifyItemRangeChanged(int start, int count, Object payload) { for (AdapterDataObserver o : mObservable.copy()) o.onItemRangeChanged(start, count, payload); }
        public final void notifyItemInserted(int position) { notifyItemRangeInserted(position, 1); }
        public final void notifyItemRangeInserted(int start, int count) { for (AdapterDataObserver o : mObservable.copy()) o.onItemRangeInserted(start, count); }
        public final void notifyItemRemoved(int position) { notifyItemRangeRemoved(position, 1); }
        public final void notifyItemRangeRemoved(int start, int count) { for (AdapterDataObserver o : mObservable.copy()) o.onItemRangeRemoved(start, count); }
        public final void notifyItemMoved(int from, int to) { for (AdapterDataObserver o : mObservable.copy()) o.onItemRangeMoved(from, to, 1); }
    }

    static final class AdapterDataObservable {
        final ArrayList<AdapterDataObserver> observers = new ArrayList<>();
        ArrayList<AdapterDataObserver> copy() { return new ArrayList<>(observers); }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {}
        public void onItemRangeChanged(int positionStart, int itemCount) {}
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) { onItemRangeChanged(positionStart, itemCount); }
        public void onItemRangeInserted(int positionStart, int itemCount) {}
        public void onItemRangeRemoved(int positionStart, int itemCount) {}
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {}
    }

    /** The public holder type; the holder's state and behaviour live in its base z1_2 (the app's merged code names that base). */
    public abstract static class ViewHolder extends z1_2 {
        public ViewHolder(View itemView) { super(itemView); }
    }

    public static class LayoutParams extends MarginLayoutParams {
        z1_2 mViewHolder;
        final Rect mDecorInsets = new Rect();
        boolean mInsetsDirty = true;

        public LayoutParams(Context c, AttributeSet attrs) { super(c, attrs); }
        public LayoutParams(int width, int height) { super(width, height); }
        public LayoutParams(MarginLayoutParams source) { super(source); }
        public LayoutParams(ViewGroup.LayoutParams source) { super(source); }
        public LayoutParams(LayoutParams source) { super((ViewGroup.LayoutParams) source); }

        public int getViewLayoutPosition() { return mViewHolder.getLayoutPosition(); }
        @Deprecated public int getViewAdapterPosition() { return mViewHolder.getBindingAdapterPosition(); }
        public int getBindingAdapterPosition() { return mViewHolder.getBindingAdapterPosition(); }
        public int getAbsoluteAdapterPosition() { return mViewHolder.getAbsoluteAdapterPosition(); }
        public boolean isItemRemoved() { return mViewHolder.isRemoved(); }
        public boolean isItemChanged() { return mViewHolder.needsUpdate(); }
        public boolean isViewInvalid() { return mViewHolder.isInvalid(); }
    }

    public static class RecycledViewPool {
        private final SparseArray<ArrayList<z1_2>> mScrap = new SparseArray<>();
        private final SparseArray<Integer> mMax = new SparseArray<>();

        public void setMaxRecycledViews(int viewType, int max) { mMax.put(viewType, max); }
        public int getRecycledViewCount(int viewType) { ArrayList<z1_2> l = mScrap.get(viewType); return l == null ? 0 : l.size(); }
        public void clear() { mScrap.clear(); }

        public z1_2 getRecycledView(int viewType) {
            ArrayList<z1_2> l = mScrap.get(viewType);
            return l == null || l.isEmpty() ? null : l.remove(l.size() - 1);
        }

        public void putRecycledView(z1_2 scrap) {
            int type = scrap.getItemViewType();
            ArrayList<z1_2> l = mScrap.get(type);
            if (l == null) { l = new ArrayList<>(); mScrap.put(type, l); }
            if (l.size() >= mMax.get(type, 5)) return;
            scrap.mPosition = NO_POSITION;
            scrap.mItemId = NO_ID;
            scrap.mFlags = 0;
            l.add(scrap);
        }
    }

    public final class Recycler {
        final ArrayList<z1_2> mScrap = new ArrayList<>();
        final ArrayList<z1_2> mCached = new ArrayList<>();
        int mMaxCached = 2;
        RecycledViewPool mPool;

        RecycledViewPool getPool() { if (mPool == null) mPool = new RecycledViewPool(); return mPool; }

        void clear() { mScrap.clear(); mCached.clear(); }

        public View getViewForPosition(int position) { return getHolderForPosition(position).itemView; }

        @SuppressWarnings("unchecked")
        z1_2 getHolderForPosition(int position) {
            if (mAdapter == null) throw new IllegalStateException("RecyclerView has no adapter");
            if (position < 0 || position >= mAdapter.getItemCount()) {
                throw new IndexOutOfBoundsException("Invalid item position " + position + "(" + position + "). Item count:" + mAdapter.getItemCount() + " " + RecyclerView.this);
            }
            int type = mAdapter.getItemViewType(position);
            z1_2 holder = null;
            for (int i = 0; i < getChildCount(); i++) {
                z1_2 h = getChildViewHolderInt(getChildAt(i));
                if (h != null && h.mPosition == position && !h.isInvalid() && !h.isRemoved() && h.mItemViewType == type) { holder = h; break; }
            }
            if (holder == null) holder = take(mScrap, position, type);
            if (holder == null) holder = take(mCached, position, type);
            if (holder == null) {
                holder = getPool().getRecycledView(type);
                if (holder == null) {
                    holder = mAdapter.createViewHolder(RecyclerView.this, type);
                    holder.mItemViewType = type;
                }
                holder.mFlags |= z1_2.FLAG_INVALID;
            }
            if (!holder.isBound() || holder.isInvalid() || holder.needsUpdate() || holder.mPosition != position) {
                mAdapter.bindViewHolder(holder, position);
            }
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            LayoutParams rvlp;
            if (lp == null) rvlp = mLayout != null ? mLayout.generateDefaultLayoutParams() : (LayoutParams) generateDefaultLayoutParams();
            else if (!(lp instanceof LayoutParams) || (mLayout != null && !mLayout.checkLayoutParams((LayoutParams) lp))) {
                rvlp = mLayout != null ? mLayout.generateLayoutParams(lp) : (LayoutParams) generateLayoutParams(lp);
            } else rvlp = (LayoutParams) lp;
            if (rvlp != lp) holder.itemView.setLayoutParams(rvlp);
            rvlp.mViewHolder = holder;
            return holder;
        }

        private z1_2 take(ArrayList<z1_2> list, int position, int type) {
            for (int i = 0; i < list.size(); i++) {
                z1_2 h = list.get(i);
                if (h.mPosition == position && h.mItemViewType == type && !h.isInvalid() && !h.isRemoved()) return list.remove(i);
            }
            return null;
        }

        public void recycleView(View view) {
            z1_2 h = getChildViewHolderInt(view);
            if (h != null) recycleHolder(h);
        }

        @SuppressWarnings("unchecked")
        void recycleHolder(z1_2 h) {
            removeChildFully(h);
            mScrap.remove(h);
            if (!h.isRecyclable()) return;
            if (!h.isInvalid() && !h.isRemoved() && h.mPosition != NO_POSITION) {
                mCached.add(h);
                if (mCached.size() <= mMaxCached) return;
                h = mCached.remove(0);
            }
            if (mAdapter != null) mAdapter.onViewRecycled(h);
            getPool().putRecycledView(h);
        }

        void clearScrap() {
            for (z1_2 h : new ArrayList<>(mScrap)) recycleHolder(h);
            mScrap.clear();
        }

        public List<z1_2> getScrapList() { return Collections.unmodifiableList(mScrap); }
        public void setViewCacheSize(int size) { mMaxCached = size; }
        public int convertPreLayoutPositionToPostLayout(int position) { return position; }
    }

    public static class State {
        int mItemCount;
        int mTargetPosition = NO_POSITION;
        public int getItemCount() { return mItemCount; }
        public boolean isPreLayout() { return false; }
        public boolean willRunPredictiveAnimations() { return false; }
        public boolean willRunSimpleAnimations() { return false; }
        public boolean didStructureChange() { return false; }
        public int getTargetScrollPosition() { return mTargetPosition; }
        public boolean hasTargetScrollPosition() { return mTargetPosition != NO_POSITION; }
    }

    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) { onDraw(c, parent); }
        @Deprecated public void onDraw(Canvas c, RecyclerView parent) {}
        public void onDrawOver(Canvas c, RecyclerView parent, State state) { onDrawOver(c, parent); }
        @Deprecated public void onDrawOver(Canvas c, RecyclerView parent) {}
        @Deprecated public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) { outRect.set(0, 0, 0, 0); }
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            getItemOffsets(outRect, ((LayoutParams) view.getLayoutParams()).getViewLayoutPosition(), parent);
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {}
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {}
    }

    public abstract static class OnFlingListener {
        public abstract boolean onFling(int velocityX, int velocityY);
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);
        void onTouchEvent(RecyclerView rv, MotionEvent e);
        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }

    public static class SimpleOnItemTouchListener implements OnItemTouchListener {
        @Override public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) { return false; }
        @Override public void onTouchEvent(RecyclerView rv, MotionEvent e) {}
        @Override public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}
    }

    public interface OnChildAttachStateChangeListener {
        void onChildViewAttachedToWindow(View view);
        void onChildViewDetachedFromWindow(View view);
    }

    /** Item animations are not run by this stand-in; the class exists for the calls that configure them. */
    public abstract static class ItemAnimator {
        private long mAddDuration = 120, mRemoveDuration = 120, mMoveDuration = 250, mChangeDuration = 250;
        public long getAddDuration() { return mAddDuration; }
        public void setAddDuration(long d) { mAddDuration = d; }
        public long getRemoveDuration() { return mRemoveDuration; }
        public void setRemoveDuration(long d) { mRemoveDuration = d; }
        public long getMoveDuration() { return mMoveDuration; }
        public void setMoveDuration(long d) { mMoveDuration = d; }
        public long getChangeDuration() { return mChangeDuration; }
        public void setChangeDuration(long d) { mChangeDuration = d; }
        public boolean isRunning() { return false; }
        public void endAnimations() {}
    }

    // ===================================================================================

    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;
        int mWidth, mHeight;
        private boolean mAutoMeasure = true;

        void setRecyclerView(RecyclerView rv) { mRecyclerView = rv; }

        public abstract LayoutParams generateDefaultLayoutParams();
        public LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
            if (lp instanceof LayoutParams) return new LayoutParams((LayoutParams) lp);
            if (lp instanceof MarginLayoutParams) return new LayoutParams((MarginLayoutParams) lp);
            return new LayoutParams(lp);
        }
        public LayoutParams generateLayoutParams(Context c, AttributeSet attrs) { return new LayoutParams(c, attrs); }
        public boolean checkLayoutParams(LayoutParams lp) { return lp != null; }

        public void onLayoutChildren(Recycler recycler, State state) {}
        public void onLayoutCompleted(State state) {}
        public boolean canScrollHorizontally() { return false; }
        public boolean canScrollVertically() { return false; }
        boolean canScrollInDirection(int direction) { return false; }
        public int scrollHorizontallyBy(int dx, Recycler recycler, State state) { return 0; }
        public int scrollVerticallyBy(int dy, Recycler recycler, State state) { return 0; }
        public void scrollToPosition(int position) {}
        public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) { scrollToPosition(position); }
        public void onScrollStateChanged(int state) {}
        void onItemsAdded(RecyclerView rv, int start, int count) {}
        void onItemsRemoved(RecyclerView rv, int start, int count) {}
        void onAdapterChanged() {}

        public int computeVerticalScrollOffset(State state) { return 0; }
        public int computeVerticalScrollRange(State state) { return 0; }
        public int computeVerticalScrollExtent(State state) { return 0; }
        public int computeHorizontalScrollOffset(State state) { return 0; }
        public int computeHorizontalScrollRange(State state) { return 0; }
        public int computeHorizontalScrollExtent(State state) { return 0; }

        public boolean isAutoMeasureEnabled() { return mAutoMeasure; }
        public void setAutoMeasureEnabled(boolean enabled) { mAutoMeasure = enabled; }

        /** Exact sizes are taken as given; a wrapping size is found by laying the items out. */
        public void onMeasure(Recycler recycler, State state, int widthSpec, int heightSpec) {
            mRecyclerView.defaultOnMeasure(widthSpec, heightSpec);
        }

        public void requestLayout() { if (mRecyclerView != null) mRecyclerView.requestLayout(); }
        public RecyclerView getRecyclerView() { return mRecyclerView; }
        public boolean isAttachedToWindow() { return mRecyclerView != null && mRecyclerView.isAttachedToWindow(); }
        public int getWidth() { return mWidth; }
        public int getHeight() { return mHeight; }
        public int getPaddingLeft() { return mRecyclerView != null ? mRecyclerView.getPaddingLeft() : 0; }
        public int getPaddingTop() { return mRecyclerView != null ? mRecyclerView.getPaddingTop() : 0; }
        public int getPaddingRight() { return mRecyclerView != null ? mRecyclerView.getPaddingRight() : 0; }
        public int getPaddingBottom() { return mRecyclerView != null ? mRecyclerView.getPaddingBottom() : 0; }
        public int getLayoutDirection() { return mRecyclerView != null ? mRecyclerView.getLayoutDirection() : View.LAYOUT_DIRECTION_LTR; }
        public int getItemCount() { return mRecyclerView != null && mRecyclerView.mAdapter != null ? mRecyclerView.mAdapter.getItemCount() : 0; }
        public int getChildCount() { return mRecyclerView != null ? mRecyclerView.getChildCount() : 0; }
        public View getChildAt(int index) { return mRecyclerView != null ? mRecyclerView.getChildAt(index) : null; }
        public int getPosition(View view) { return ((LayoutParams) view.getLayoutParams()).getViewLayoutPosition(); }
        public int getItemViewType(View view) { return getChildViewHolderInt(view).getItemViewType(); }

        public View findViewByPosition(int position) {
            for (int i = 0; i < getChildCount(); i++) {
                View c = getChildAt(i);
                z1_2 h = getChildViewHolderInt(c);
                if (h != null && h.mPosition == position && !h.isRemoved()) return c;
            }
            return null;
        }

        public void addView(View child) { addView(child, -1); }
        public void addView(View child, int index) {
            mRecyclerView.attachChild(child, index);
        }
        public void removeView(View child) { mRecyclerView.removeViewInLayout(child); }
        public void detachAndScrapAttachedViews(Recycler recycler) {
            for (int i = getChildCount() - 1; i >= 0; i--) mRecyclerView.detachChildToScrap(getChildAt(i));
        }
        public void removeAndRecycleView(View child, Recycler recycler) { recycler.recycleView(child); }
        public void detachAndScrapView(View child, Recycler recycler) { mRecyclerView.detachChildToScrap(child); }
        public void removeAndRecycleAllViews(Recycler recycler) {
            for (int i = getChildCount() - 1; i >= 0; i--) recycler.recycleView(getChildAt(i));
        }

        public void measureChildWithMargins(View child, int widthUsed, int heightUsed) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Rect insets = mRecyclerView.getItemDecorInsetsForChild(child);
            widthUsed += insets.left + insets.right;
            heightUsed += insets.top + insets.bottom;
            int ws = getChildMeasureSpec(getWidth(), widthMode(), getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin + widthUsed, lp.width, canScrollHorizontally());
            int hs = getChildMeasureSpec(getHeight(), heightMode(), getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin + heightUsed, lp.height, canScrollVertically());
            child.measure(ws, hs);
        }

        public void measureChild(View child, int widthUsed, int heightUsed) { measureChildWithMargins(child, widthUsed, heightUsed); }

        int mWidthMode = View.MeasureSpec.EXACTLY, mHeightMode = View.MeasureSpec.EXACTLY;
        public int getWidthMode() { return mWidthMode; }
        public int getHeightMode() { return mHeightMode; }
        int widthMode() { return mWidthMode; }
        int heightMode() { return mHeightMode; }

        public static int getChildMeasureSpec(int parentSize, int parentMode, int padding, int childDimension, boolean canScroll) {
            int size = Math.max(0, parentSize - padding);
            int resultSize = 0, resultMode = View.MeasureSpec.UNSPECIFIED;
            if (canScroll) {
                if (childDimension >= 0) { resultSize = childDimension; resultMode = View.MeasureSpec.EXACTLY; }
                else if (childDimension == ViewGroup.LayoutParams.MATCH_PARENT) {
                    if (parentMode == View.MeasureSpec.AT_MOST || parentMode == View.MeasureSpec.EXACTLY) { resultSize = size; resultMode = parentMode; }
                }
            } else {
                if (childDimension >= 0) { resultSize = childDimension; resultMode = View.MeasureSpec.EXACTLY; }
                else if (childDimension == ViewGroup.LayoutParams.MATCH_PARENT) { resultSize = size; resultMode = parentMode; }
                else if (childDimension == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    resultSize = size;
                    resultMode = (parentMode == View.MeasureSpec.AT_MOST || parentMode == View.MeasureSpec.EXACTLY) ? View.MeasureSpec.AT_MOST : View.MeasureSpec.UNSPECIFIED;
                }
            }
            return View.MeasureSpec.makeMeasureSpec(resultSize, resultMode);
        }

        public void layoutDecorated(View child, int left, int top, int right, int bottom) {
            Rect insets = ((LayoutParams) child.getLayoutParams()).mDecorInsets;
            child.layout(left + insets.left, top + insets.top, right - insets.right, bottom - insets.bottom);
        }
        public void layoutDecoratedWithMargins(View child, int left, int top, int right, int bottom) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Rect insets = lp.mDecorInsets;
            child.layout(left + insets.left + lp.leftMargin, top + insets.top + lp.topMargin,
                    right - insets.right - lp.rightMargin, bottom - insets.bottom - lp.bottomMargin);
        }
        public int getDecoratedMeasuredWidth(View child) { Rect i = ((LayoutParams) child.getLayoutParams()).mDecorInsets; return child.getMeasuredWidth() + i.left + i.right; }
        public int getDecoratedMeasuredHeight(View child) { Rect i = ((LayoutParams) child.getLayoutParams()).mDecorInsets; return child.getMeasuredHeight() + i.top + i.bottom; }
        public int getDecoratedLeft(View child) { return child.getLeft() - ((LayoutParams) child.getLayoutParams()).mDecorInsets.left; }
        public int getDecoratedTop(View child) { return child.getTop() - ((LayoutParams) child.getLayoutParams()).mDecorInsets.top; }
        public int getDecoratedRight(View child) { return child.getRight() + ((LayoutParams) child.getLayoutParams()).mDecorInsets.right; }
        public int getDecoratedBottom(View child) { return child.getBottom() + ((LayoutParams) child.getLayoutParams()).mDecorInsets.bottom; }
        public void getDecoratedBoundsWithMargins(View view, Rect outBounds) {
            LayoutParams lp = (LayoutParams) view.getLayoutParams();
            Rect i = lp.mDecorInsets;
            outBounds.set(view.getLeft() - i.left - lp.leftMargin, view.getTop() - i.top - lp.topMargin,
                    view.getRight() + i.right + lp.rightMargin, view.getBottom() + i.bottom + lp.bottomMargin);
        }
        public void offsetChildrenVertical(int dy) { for (int i = 0; i < getChildCount(); i++) getChildAt(i).offsetTopAndBottom(dy); }
        public void offsetChildrenHorizontal(int dx) { for (int i = 0; i < getChildCount(); i++) getChildAt(i).offsetLeftAndRight(dx); }
    }

    void defaultOnMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(chooseSize(widthSpec, getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth()),
                chooseSize(heightSpec, getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight()));
    }
}
