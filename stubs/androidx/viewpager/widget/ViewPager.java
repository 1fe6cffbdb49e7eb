/* Stand-in for AndroidX ViewPager (Google's repository is not reachable here): keeps the current page and its neighbours
 * (offscreen page limit) instantiated from the PagerAdapter, lays them side by side and scrolls to the current one; a drag
 * settles on the nearest page; listeners hear page selection, scrolling and scroll-state changes. */
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.Iterator;

public class ViewPager extends ViewGroup {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    static final class ItemInfo {
        Object object;
        int position;
        ItemInfo(Object object, int position) { this.object = object; this.position = position; }
    }

    private PagerAdapter mAdapter;
    private int mCurItem;
    private int mOffscreenPageLimit = 1;
    private final ArrayList<ItemInfo> mItems = new ArrayList<>();
    private final ArrayList<OnPageChangeListener> mListeners = new ArrayList<>();
    private OnPageChangeListener mOnPageChangeListener;
    private PageTransformer mPageTransformer;
    private int mPageMargin;
    private int mScrollState = SCROLL_STATE_IDLE;
    private float mLastX, mDownX, mDownY;
    private final int mTouchSlop;
    private boolean mFirstLayout = true;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override public void onChanged() { dataSetChanged(); }
        @Override public void onInvalidated() { dataSetChanged(); }
    };

    public ViewPager(Context context) { this(context, null); }
    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(PagerAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.setViewPagerObserver(null);
            mAdapter.startUpdate(this);
            for (ItemInfo ii : mItems) mAdapter.destroyItem(this, ii.position, ii.object);
            mAdapter.finishUpdate(this);
            mItems.clear();
            removeAllViews();
            scrollTo(0, 0);
        }
        mAdapter = adapter;
        mCurItem = 0;
        if (adapter != null) {
            adapter.setViewPagerObserver(mObserver);
            mFirstLayout = true;
            populate();
            requestLayout();
        }
    }

    public PagerAdapter getAdapter() { return mAdapter; }
    public int getCurrentItem() { return mCurItem; }
    public void setCurrentItem(int item) { setCurrentItem(item, !mFirstLayout); }
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (mAdapter == null || mAdapter.getCount() <= 0) return;
        item = Math.max(0, Math.min(item, mAdapter.getCount() - 1));
        boolean changed = item != mCurItem;
        mCurItem = item;
        populate();
        scrollToItem(item, changed);
    }

    public void setOffscreenPageLimit(int limit) { mOffscreenPageLimit = Math.max(1, limit); populate(); }
    public int getOffscreenPageLimit() { return mOffscreenPageLimit; }
    public void setPageMargin(int marginPixels) { mPageMargin = marginPixels; requestLayout(); }
    public int getPageMargin() { return mPageMargin; }
    public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer) { mPageTransformer = transformer; }
    public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer, int pageLayerType) { mPageTransformer = transformer; }
    public void addOnPageChangeListener(OnPageChangeListener listener) { mListeners.add(listener); }
    public void removeOnPageChangeListener(OnPageChangeListener listener) { mListeners.remove(listener); }
    public void clearOnPageChangeListeners() { mListeners.clear(); }
    @Deprecated public void setOnPageChangeListener(OnPageChangeListener listener) { mOnPageChangeListener = listener; }

    private ArrayList<OnPageChangeListener> listeners() {
        ArrayList<OnPageChangeListener> l = new ArrayList<>(mListeners);
        if (mOnPageChangeListener != null) l.add(0, mOnPageChangeListener);
        return l;
    }

    private void dataSetChanged() {
        if (mAdapter == null) return;
        int count = mAdapter.getCount();
        boolean needPopulate = false;
        mAdapter.startUpdate(this);
        for (Iterator<ItemInfo> it = mItems.iterator(); it.hasNext(); ) {
            ItemInfo ii = it.next();
            int newPos = mAdapter.getItemPosition(ii.object);
            if (newPos == PagerAdapter.POSITION_UNCHANGED && ii.position < count) continue;
            if (newPos == PagerAdapter.POSITION_NONE || ii.position >= count) {
                it.remove();
                mAdapter.destroyItem(this, ii.position, ii.object);
                needPopulate = true;
            } else if (newPos >= 0 && newPos != ii.position) {
                ii.position = newPos;
                needPopulate = true;
            }
        }
        mAdapter.finishUpdate(this);
        if (mCurItem >= count) mCurItem = Math.max(0, count - 1);
        populate();
        requestLayout();
    }

    void populate() {
        if (mAdapter == null) return;
        int count = mAdapter.getCount();
        int start = Math.max(0, mCurItem - mOffscreenPageLimit), end = Math.min(count - 1, mCurItem + mOffscreenPageLimit);
        mAdapter.startUpdate(this);
        for (Iterator<ItemInfo> it = mItems.iterator(); it.hasNext(); ) {
            ItemInfo ii = it.next();
            if (ii.position < start || ii.position > end) {
                it.remove();
                mAdapter.destroyItem(this, ii.position, ii.object);
            }
        }
        for (int p = start; p <= end; p++) {
            if (infoForPosition(p) == null) mItems.add(new ItemInfo(mAdapter.instantiateItem(this, p), p));
        }
        ItemInfo cur = infoForPosition(mCurItem);
        if (cur != null) mAdapter.setPrimaryItem(this, mCurItem, cur.object);
        mAdapter.finishUpdate(this);
        requestLayout();
    }

    private ItemInfo infoForPosition(int position) {
        for (ItemInfo ii : mItems) if (ii.position == position) return ii;
        return null;
    }

    private ItemInfo infoForChild(View child) {
        for (ItemInfo ii : mItems) if (mAdapter.isViewFromObject(child, ii.object)) return ii;
        return null;
    }

    private int pageWidth() { return getWidth() - getPaddingLeft() - getPaddingRight(); }

    private void scrollToItem(int item, boolean dispatchSelected) {
        int x = (pageWidth() + mPageMargin) * item;
        if (dispatchSelected) for (OnPageChangeListener l : listeners()) l.onPageSelected(item);
        scrollTo(x, 0);
        dispatchScrolled();
    }

    private void dispatchScrolled() {
        int w = pageWidth() + mPageMargin;
        if (w <= 0) return;
        int x = getScrollX();
        int pos = x / w;
        int offsetPx = x - pos * w;
        for (OnPageChangeListener l : listeners()) l.onPageScrolled(pos, offsetPx / (float) w, offsetPx);
        if (mPageTransformer != null) {
            for (int i = 0; i < getChildCount(); i++) {
                View c = getChildAt(i);
                mPageTransformer.transformPage(c, (c.getLeft() - getPaddingLeft() - x) / (float) w);
            }
        }
    }

    private void setScrollState(int state) {
        if (state == mScrollState) return;
        mScrollState = state;
        for (OnPageChangeListener l : listeners()) l.onPageScrollStateChanged(state);
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int w = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int h = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            ItemInfo ii = mAdapter == null ? null : infoForChild(c);
            float pw = ii == null ? 1f : mAdapter.getPageWidth(ii.position);
            c.measure(MeasureSpec.makeMeasureSpec((int) (w * pw), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
    }

    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = pageWidth() + mPageMargin;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            ItemInfo ii = mAdapter == null ? null : infoForChild(c);
            int pos = ii == null ? 0 : ii.position;
            int left = getPaddingLeft() + w * pos;
            c.layout(left, getPaddingTop(), left + c.getMeasuredWidth(), getPaddingTop() + c.getMeasuredHeight());
        }
        if (mFirstLayout || changed) scrollTo(w * mCurItem, 0);
        mFirstLayout = false;
        dispatchScrolled();
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mDownX), dy = Math.abs(ev.getY() - mDownY);
                if (dx > mTouchSlop && dx > dy) { mLastX = ev.getX(); setScrollState(SCROLL_STATE_DRAGGING); return true; }
                return false;
            default:
                return false;
        }
    }

    @Override public boolean onTouchEvent(MotionEvent ev) {
        if (mAdapter == null || mAdapter.getCount() == 0) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE: {
                if (mScrollState != SCROLL_STATE_DRAGGING) {
                    if (Math.abs(ev.getX() - mDownX) <= mTouchSlop) return true;
                    setScrollState(SCROLL_STATE_DRAGGING);
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                }
                int w = pageWidth() + mPageMargin;
                int max = Math.max(0, w * (mAdapter.getCount() - 1));
                int x = (int) Math.max(0, Math.min(max, getScrollX() + (mLastX - ev.getX())));
                mLastX = ev.getX();
                scrollTo(x, 0);
                dispatchScrolled();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (mScrollState == SCROLL_STATE_DRAGGING) {
                    int w = pageWidth() + mPageMargin;
                    int target = w > 0 ? Math.round(getScrollX() / (float) w) : mCurItem;
                    setScrollState(SCROLL_STATE_SETTLING);
                    setCurrentItem(target, true);
                }
                setScrollState(SCROLL_STATE_IDLE);
                return true;
            }
            default:
                return true;
        }
    }

    @Override public boolean canScrollHorizontally(int direction) {
        if (mAdapter == null) return false;
        return direction < 0 ? getScrollX() > 0 : getScrollX() < (pageWidth() + mPageMargin) * (mAdapter.getCount() - 1);
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
        void onPageSelected(int position);
        void onPageScrollStateChanged(int state);
    }

    public static class SimpleOnPageChangeListener implements OnPageChangeListener {
        @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
        @Override public void onPageSelected(int position) {}
        @Override public void onPageScrollStateChanged(int state) {}
    }

    public interface PageTransformer {
        void transformPage(View page, float position);
    }
}
