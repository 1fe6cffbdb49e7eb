/* Stand-in for AndroidX ViewPager2 (Google's repository is not reachable here): shows its adapter's items as full-size
 * pages in an inner RecyclerView, one page in view; setCurrentItem moves to a page; a drag is settled on the nearest page;
 * page-change callbacks hear the selection, scroll and scroll-state changes. */
package androidx.viewpager2.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;

public final class ViewPager2 extends ViewGroup {
    public static final int ORIENTATION_HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int ORIENTATION_VERTICAL = RecyclerView.VERTICAL;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;
    public static final int OFFSCREEN_PAGE_LIMIT_DEFAULT = -1;

    private final RecyclerView mRecyclerView;
    private final LinearLayoutManager mLayoutManager;
    private final ArrayList<OnPageChangeCallback> mCallbacks = new ArrayList<>();
    private int mCurrentItem;
    private int mScrollState = SCROLL_STATE_IDLE;
    private boolean mUserInputEnabled = true;
    private int mOffscreenPageLimit = OFFSCREEN_PAGE_LIMIT_DEFAULT;
    private PageTransformer mPageTransformer;
    private boolean mPendingFirstSelect = true;
    private final Rect mTmp = new Rect();

    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override public void onChanged() { clampCurrent(); }
        @Override public void onItemRangeInserted(int s, int c) { clampCurrent(); }
        @Override public void onItemRangeRemoved(int s, int c) { clampCurrent(); }
    };

    public ViewPager2(Context context) { this(context, null); }
    public ViewPager2(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public ViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRecyclerView = new RecyclerView(context) {
            @Override public boolean onInterceptTouchEvent(MotionEvent e) { return mUserInputEnabled && super.onInterceptTouchEvent(e); }
            @Override public boolean onTouchEvent(MotionEvent e) { return mUserInputEnabled && super.onTouchEvent(e); }
        };
        mRecyclerView.setId(View.generateViewId());
        mLayoutManager = new LinearLayoutManager(context, ORIENTATION_HORIZONTAL, false);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("orientation".equals(attrs.getAttributeName(i))) mLayoutManager.setOrientation(attrs.getAttributeIntValue(i, ORIENTATION_HORIZONTAL));
            }
        }
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override public void onChildViewAttachedToWindow(View view) {
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                if (lp.width != ViewGroup.LayoutParams.MATCH_PARENT || lp.height != ViewGroup.LayoutParams.MATCH_PARENT) {
                    throw new IllegalStateException("Pages must fill the whole ViewPager2 (use match_parent)");
                }
            }
            @Override public void onChildViewDetachedFromWindow(View view) {}
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) setScrollState(SCROLL_STATE_DRAGGING);
                else if (newState == RecyclerView.SCROLL_STATE_IDLE && mScrollState == SCROLL_STATE_DRAGGING) settle();
            }
            @Override public void onScrolled(RecyclerView rv, int dx, int dy) { dispatchScrolled(); }
        });
        attachViewToParent(mRecyclerView, 0, mRecyclerView.getLayoutParams());
    }

    public RecyclerView.Adapter getAdapter() { return mRecyclerView.getAdapter(); }

    public void setAdapter(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter old = mRecyclerView.getAdapter();
        if (old != null) old.unregisterAdapterDataObserver(mDataObserver);
        mRecyclerView.setAdapter(adapter);
        mCurrentItem = 0;
        mPendingFirstSelect = true;
        if (adapter != null) adapter.registerAdapterDataObserver(mDataObserver);
        if (adapter != null && adapter.getItemCount() > 0) dispatchSelected(0);
    }

    public int getCurrentItem() { return mCurrentItem; }
    public void setCurrentItem(int item) { setCurrentItem(item, true); }
    public void setCurrentItem(int item, boolean smoothScroll) {
        RecyclerView.Adapter adapter = getAdapter();
        if (adapter == null || adapter.getItemCount() <= 0) return;
        item = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (item == mCurrentItem && !mPendingFirstSelect && mScrollState == SCROLL_STATE_IDLE) return;
        mCurrentItem = item;
        mLayoutManager.scrollToPositionWithOffset(item, 0);
        if (smoothScroll) setScrollState(SCROLL_STATE_SETTLING);
        dispatchSelected(item);
        if (getWidth() > 0) { measureAndLayoutPager(); }
        for (OnPageChangeCallback c : new ArrayList<>(mCallbacks)) c.onPageScrolled(item, 0f, 0);
        setScrollState(SCROLL_STATE_IDLE);
    }

    /** setCurrentItem(item, smoothScroll), under the name the app's merged code calls. */
    public void d(int item, boolean smoothScroll) { setCurrentItem(item, smoothScroll); }

    public boolean beginFakeDrag() { return false; }
    public boolean isFakeDragging() { return false; }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) { mCallbacks.add(callback); }
    /** registerOnPageChangeCallback, under the name the app's merged code calls. */
    public void b(OnPageChangeCallback callback) { registerOnPageChangeCallback(callback); }
    public void unregisterOnPageChangeCallback(OnPageChangeCallback callback) { mCallbacks.remove(callback); }

    public int getScrollState() { return mScrollState; }
    public void setOrientation(int orientation) { mLayoutManager.setOrientation(orientation); }
    public int getOrientation() { return mLayoutManager.getOrientation(); }
    public void setUserInputEnabled(boolean enabled) { mUserInputEnabled = enabled; }
    public boolean isUserInputEnabled() { return mUserInputEnabled; }
    public void setOffscreenPageLimit(int limit) {
        if (limit < 1 && limit != OFFSCREEN_PAGE_LIMIT_DEFAULT) throw new IllegalArgumentException("Offscreen page limit must be OFFSCREEN_PAGE_LIMIT_DEFAULT or a number > 0");
        mOffscreenPageLimit = limit;
    }
    public int getOffscreenPageLimit() { return mOffscreenPageLimit; }
    public void setPageTransformer(PageTransformer transformer) { mPageTransformer = transformer; dispatchScrolled(); }
    public void requestTransform() { dispatchScrolled(); }
    public void addItemDecoration(RecyclerView.ItemDecoration decor) { mRecyclerView.addItemDecoration(decor); }
    public void removeItemDecoration(RecyclerView.ItemDecoration decor) { mRecyclerView.removeItemDecoration(decor); }

    private void clampCurrent() {
        RecyclerView.Adapter a = getAdapter();
        int count = a == null ? 0 : a.getItemCount();
        if (count == 0) return;
        if (mCurrentItem >= count) { mCurrentItem = count - 1; mLayoutManager.scrollToPositionWithOffset(mCurrentItem, 0); dispatchSelected(mCurrentItem); }
        else if (mPendingFirstSelect) dispatchSelected(mCurrentItem);
    }

    private void setScrollState(int state) {
        if (state == mScrollState) return;
        mScrollState = state;
        for (OnPageChangeCallback c : new ArrayList<>(mCallbacks)) c.onPageScrollStateChanged(state);
    }

    private void dispatchSelected(int item) {
        mPendingFirstSelect = false;
        for (OnPageChangeCallback c : new ArrayList<>(mCallbacks)) c.onPageSelected(item);
    }

    private int pageSize() { return getOrientation() == ORIENTATION_HORIZONTAL ? mRecyclerView.getWidth() : mRecyclerView.getHeight(); }

    private int pageStart(View v) { return getOrientation() == ORIENTATION_HORIZONTAL ? v.getLeft() : v.getTop(); }

    private void dispatchScrolled() {
        int size = pageSize();
        if (size <= 0 || mRecyclerView.getChildCount() == 0) return;
        View first = null;
        int firstPos = Integer.MAX_VALUE;
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View v = mRecyclerView.getChildAt(i);
            int p = mRecyclerView.getChildAdapterPosition(v);
            if (p != RecyclerView.NO_POSITION && p < firstPos && pageStart(v) + size > 0) { firstPos = p; first = v; }
        }
        if (first == null) return;
        int offsetPx = -pageStart(first);
        float offset = offsetPx / (float) size;
        if (mPageTransformer != null) {
            for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
                View v = mRecyclerView.getChildAt(i);
                mPageTransformer.transformPage(v, pageStart(v) / (float) size);
            }
        }
        for (OnPageChangeCallback c : new ArrayList<>(mCallbacks)) c.onPageScrolled(firstPos, offset, offsetPx);
    }

    /** After a drag: snaps to the page that shows most, selecting it if it changed. */
    private void settle() {
        int size = pageSize();
        int best = mCurrentItem, bestVisible = -1;
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View v = mRecyclerView.getChildAt(i);
            int s = pageStart(v);
            int visible = Math.min(s + size, size) - Math.max(s, 0);
            if (visible > bestVisible) { bestVisible = visible; best = mRecyclerView.getChildAdapterPosition(v); }
        }
        setScrollState(SCROLL_STATE_SETTLING);
        boolean changed = best != mCurrentItem && best != RecyclerView.NO_POSITION;
        if (best != RecyclerView.NO_POSITION) mCurrentItem = best;
        mLayoutManager.scrollToPositionWithOffset(mCurrentItem, 0);
        measureAndLayoutPager();
        if (changed) dispatchSelected(mCurrentItem);
        dispatchScrolled();
        setScrollState(SCROLL_STATE_IDLE);
    }

    private void measureAndLayoutPager() {
        mRecyclerView.measure(MeasureSpec.makeMeasureSpec(mRecyclerView.getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(mRecyclerView.getHeight(), MeasureSpec.EXACTLY));
        mRecyclerView.layout(mRecyclerView.getLeft(), mRecyclerView.getTop(), mRecyclerView.getRight(), mRecyclerView.getBottom());
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(mRecyclerView, MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight()), MeasureSpec.getMode(widthMeasureSpec)),
                MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom()), MeasureSpec.getMode(heightMeasureSpec)));
        int w = mRecyclerView.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
        int h = mRecyclerView.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(w, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(h, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
        mTmp.set(getPaddingLeft(), getPaddingTop(), r - l - getPaddingRight(), b - t - getPaddingBottom());
        mRecyclerView.layout(mTmp.left, mTmp.top, mTmp.right, mTmp.bottom);
        dispatchScrolled();
    }

    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
        public void onPageSelected(int position) {}
        public void onPageScrollStateChanged(int state) {}
    }

    public interface PageTransformer {
        void transformPage(View page, float position);
    }
}
