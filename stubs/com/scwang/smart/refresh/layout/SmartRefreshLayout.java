/* Stand-in for SmartRefreshLayout (io.github.scwang90:refresh-layout-kernel). The served AAR is
 * not used: the app calls its obfuscated members (u(listener), B = enable refresh, k() finish
 * refresh, h() finish load-more, j() no more data, s(on) enable load-more, t(on) no-more-data,
 * q(state), b = spinner, L0/M0 = state/vice state, F0/G0 = header/footer, ...) and its merged
 * classes reach into those fields. This layout keeps its state in those fields and does the work:
 * a pull down at the top of the content moves header and content, a release past the header
 * height refreshes (the listener is told), finishRefresh lets the header show its end and springs
 * back; the same at the bottom for load-more; autoRefresh/autoLoadMore start them from code. */
package com.scwang.smart.refresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.api.RefreshContent;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.kernel.R;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnStateChangedListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout, refresh.RefreshLayout,
        app.refresh.layout.RefreshLayout {

    /** Margins used for a header/footer whose params have none. */
    public static final MarginLayoutParams Y0 = new MarginLayoutParams(-1, -1);

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    // ---- state, under the names the app's code uses ----
    /** Spinner: how far the content is pulled (down positive, up negative). */
    public int b;
    /** Enable refresh / enable load-more. */
    public boolean B = true;
    public boolean C = false;
    /** Translate content with the header / footer; clip fixed-behind header / footer. */
    public boolean F = true, G = true, D = false, E = false;
    /** Footer no-more-data; footer follows when no more data; no-more-data took effect. */
    public boolean T, H, U;
    /** Footer locked while a load-more finishes. */
    public boolean Q0;
    /** Header / footer heights, insets, max drag rates and trigger rates. */
    public int u0, w0, y0, z0;
    public float C0 = 2.5f, D0 = 2.5f, A0 = 1f, B0 = 1f;
    /** Ids of the views translated with the header / footer (0: the content). */
    public int s, t;
    /** Last touch x (for horizontal drag). */
    public float j;
    /** Rebound duration and interpolator. */
    public int f = 300;
    public Interpolator z = new DecelerateInterpolator(2f);
    /** State and vice state. */
    public RefreshState L0 = RefreshState.None;
    public RefreshState M0 = RefreshState.None;
    /** Header, footer, content and kernel. */
    public RefreshComponent F0;
    public RefreshComponent G0;
    public RefreshContent H0;
    public RefreshKernel K0 = new Kernel();
    /** Background paint and header / footer background colours. */
    public Paint I0;
    public int O0, P0;
    /** The running rebound animator. */
    public ValueAnimator X0;

    private Object listener;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnStateChangedListener stateListener;
    private boolean autoLoadMore = true;
    private float dragRate = 0.5f;
    private float downY, lastY;
    private boolean dragging;
    private final int touchSlop;
    private int[] primaryColors;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        u0 = dp(100);
        w0 = dp(60);
        setClipToPadding(false);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SmartRefreshLayout);
            B = a.getBoolean(R.styleable.SmartRefreshLayout_srlEnableRefresh, B);
            if (a.hasValue(R.styleable.SmartRefreshLayout_srlEnableLoadMore)) {
                C = a.getBoolean(R.styleable.SmartRefreshLayout_srlEnableLoadMore, C);
            }
            autoLoadMore = a.getBoolean(R.styleable.SmartRefreshLayout_srlEnableAutoLoadMore, autoLoadMore);
            u0 = a.getDimensionPixelSize(R.styleable.SmartRefreshLayout_srlHeaderHeight, u0);
            w0 = a.getDimensionPixelSize(R.styleable.SmartRefreshLayout_srlFooterHeight, w0);
            dragRate = a.getFloat(R.styleable.SmartRefreshLayout_srlDragRate, dragRate);
            f = a.getInt(R.styleable.SmartRefreshLayout_srlReboundDuration, f);
            a.recycle();
        }
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    // ---- children and layout ----

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v instanceof RefreshHeader && F0 == null) F0 = (RefreshHeader) v;
            else if (v instanceof RefreshFooter && G0 == null) G0 = (RefreshFooter) v;
            else if (H0 == null) H0 = new Content(v);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (H0 == null && !(child instanceof RefreshComponent) && isAttachedToWindow()) H0 = new Content(child);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (F0 == null && sHeaderCreator != null) setRefreshHeader(sHeaderCreator.createRefreshHeader(getContext(), this));
        if (G0 == null && sFooterCreator != null) setRefreshFooter(sFooterCreator.createRefreshFooter(getContext(), this));
        if (H0 == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View v = getChildAt(i);
                if ((F0 == null || v != F0.getView()) && (G0 == null || v != G0.getView())) {
                    H0 = new Content(v);
                    break;
                }
            }
        }
        if (F0 != null) F0.onInitialized(K0, u0, (int) (u0 * C0));
        if (G0 != null) G0.onInitialized(K0, w0, (int) (w0 * D0));
        if (primaryColors != null) setPrimaryColors(primaryColors);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        int contentH = 0, contentW = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v.getVisibility() == GONE) continue;
            int cw = MeasureSpec.makeMeasureSpec(Math.max(0, w - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
            if (isComponent(v)) {
                LayoutParams lp = v.getLayoutParams();
                int spec = lp != null && lp.height > 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                v.measure(cw, spec);
                if (F0 != null && v == F0.getView() && v.getMeasuredHeight() > 0) u0 = Math.max(u0 == dp(100) ? 0 : u0, v.getMeasuredHeight());
                if (G0 != null && v == G0.getView() && v.getMeasuredHeight() > 0) w0 = Math.max(w0 == dp(60) ? 0 : w0, v.getMeasuredHeight());
            } else {
                int hMode = MeasureSpec.getMode(heightMeasureSpec);
                LayoutParams lp = v.getLayoutParams();
                int ch = Math.max(0, h - getPaddingTop() - getPaddingBottom());
                int spec = hMode == MeasureSpec.UNSPECIFIED || (lp != null && lp.height == LayoutParams.WRAP_CONTENT && hMode != MeasureSpec.EXACTLY)
                        ? MeasureSpec.makeMeasureSpec(ch, hMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST)
                        : MeasureSpec.makeMeasureSpec(ch, MeasureSpec.EXACTLY);
                v.measure(cw, spec);
                contentH = Math.max(contentH, v.getMeasuredHeight());
                contentW = Math.max(contentW, v.getMeasuredWidth());
            }
        }
        setMeasuredDimension(resolveSize(contentW + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(contentH + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    private boolean isComponent(View v) {
        return (F0 != null && v == F0.getView()) || (G0 != null && v == G0.getView());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int bottom) {
        int left = getPaddingLeft(), top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v.getVisibility() == GONE) continue;
            int w = v.getMeasuredWidth(), h = v.getMeasuredHeight();
            if (F0 != null && v == F0.getView()) {
                v.layout(left, top + y0 - h, left + w, top + y0);
            } else if (G0 != null && v == G0.getView()) {
                int y = getMeasuredHeight() - getPaddingBottom() - z0;
                v.layout(left, y, left + w, y + h);
            } else {
                v.layout(left, top, left + w, top + h);
            }
        }
        applySpinner();
    }

    private void applySpinner() {
        if (H0 != null) H0.moveSpinner(F || G ? b : 0, s, t);
        if (F0 != null) F0.getView().setTranslationY(Math.max(b, 0));
        if (G0 != null) G0.getView().setTranslationY(Math.min(b, 0));
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                j = ev.getX();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - downY;
                if (L0.opening || L0.finishing || Q0) return false;
                if (dy > touchSlop && n(B) && H0 != null && H0.canRefresh()) {
                    dragging = true;
                    lastY = ev.getY();
                    return true;
                }
                if (dy < -touchSlop && n(C) && !T && H0 != null && H0.canLoadMore()) {
                    dragging = true;
                    lastY = ev.getY();
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return n(B) || n(C);
            case MotionEvent.ACTION_MOVE: {
                if (!dragging) return false;
                j = ev.getX();
                float total = (ev.getY() - downY) * dragRate;
                int spinner = (int) total;
                if (spinner > 0 && !n(B)) spinner = 0;
                if (spinner < 0 && (!n(C) || T)) spinner = 0;
                int maxDown = (int) (u0 * C0), maxUp = (int) (w0 * D0);
                spinner = Math.max(-maxUp, Math.min(maxDown, spinner));
                moveSpinner(spinner, true);
                if (spinner > 0) setStateInternal(spinner >= u0 * A0 ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                else if (spinner < 0) setStateInternal(-spinner >= w0 * B0 ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                lastY = ev.getY();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) return false;
                dragging = false;
                release();
                return true;
            default:
                return dragging;
        }
    }

    private void release() {
        if (L0 == RefreshState.ReleaseToRefresh) {
            setStateRefreshing(true);
        } else if (L0 == RefreshState.ReleaseToLoad) {
            setStateLoading(true);
        } else {
            if (L0 == RefreshState.PullDownToRefresh) q(RefreshState.PullDownCanceled);
            else if (L0 == RefreshState.PullUpToLoad) q(RefreshState.PullUpCanceled);
            g(0, 0, z, f);
        }
    }

    // ---- spinner ----

    private void moveSpinner(int spinner, boolean isDragging) {
        if (b == spinner) return;
        b = spinner;
        applySpinner();
        if (F0 != null && spinner >= 0) {
            F0.onMoving(isDragging, u0 == 0 ? 0 : spinner * 1f / u0, spinner, u0, (int) (u0 * C0));
        }
        if (G0 != null && spinner <= 0) {
            G0.onMoving(isDragging, w0 == 0 ? 0 : -spinner * 1f / w0, -spinner, w0, (int) (w0 * D0));
        }
        invalidate();
    }

    /** Animates the spinner to endSpinner; at 0 an unfinished pull goes back to None. */
    public ValueAnimator g(int endSpinner, int startDelay, Interpolator interpolator, int duration) {
        if (X0 != null) X0.cancel();
        if (b == endSpinner) {
            if (endSpinner == 0 && !L0.opening && L0 != RefreshState.None) q(RefreshState.None);
            return null;
        }
        final ValueAnimator animator = ValueAnimator.ofInt(b, endSpinner);
        animator.setDuration(duration);
        animator.setStartDelay(startDelay);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(a -> moveSpinner((Integer) a.getAnimatedValue(), false));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (X0 == animator) X0 = null;
                // back at rest: a pull that was let go or a finished refresh/load-more ends here
                if (b == 0 && L0 != RefreshState.None && !L0.opening) {
                    q(RefreshState.None);
                } else if (L0 != M0) {
                    setViceState(L0);
                }
            }
        });
        X0 = animator;
        animator.start();
        return animator;
    }

    // ---- states ----

    /** Whether refresh (or load-more) is on: the flag given, as no pure-scroll mode exists here. */
    public boolean n(boolean enable) {
        return enable;
    }

    /** Whether the content moves with the given component. */
    public boolean o(boolean enable, RefreshComponent component) {
        return enable || component == null || component.getSpinnerStyle() == SpinnerStyle.FixedBehind;
    }

    private void setStateInternal(RefreshState state) {
        if (L0 != state) q(state);
    }

    /** Sets the state and tells the header, footer and state listener. */
    public void q(RefreshState state) {
        RefreshState old = L0;
        if (old == state) {
            if (M0 != old) M0 = old;
            return;
        }
        L0 = state;
        M0 = state;
        if (F0 != null && (state.isHeader || old.isHeader || state == RefreshState.None)) F0.onStateChanged(this, old, state);
        if (G0 != null && (state.isFooter || old.isFooter || state == RefreshState.None)) G0.onStateChanged(this, old, state);
        if (stateListener != null) stateListener.onStateChanged(this, old, state);
    }

    public void setViceState(RefreshState state) {
        if (L0.dragging && L0.isHeader != state.isHeader) q(RefreshState.None);
        if (M0 != state) M0 = state;
    }

    public void setStateRefreshing(boolean notify) {
        if (L0 == RefreshState.Refreshing) return;
        q(RefreshState.RefreshReleased);
        if (F0 != null) F0.onReleased(this, u0, (int) (u0 * C0));
        g(u0, 0, z, f);
        q(RefreshState.Refreshing);
        if (F0 != null) F0.onStartAnimator(this, u0, (int) (u0 * C0));
        if (notify && refreshListener != null) refreshListener.onRefresh(this);
    }

    public void setStateLoading(boolean notify) {
        if (L0 == RefreshState.Loading) return;
        q(RefreshState.LoadReleased);
        if (G0 != null) G0.onReleased(this, w0, (int) (w0 * D0));
        g(-w0, 0, z, f);
        q(RefreshState.Loading);
        if (G0 != null) G0.onStartAnimator(this, w0, (int) (w0 * D0));
        if (notify && loadMoreListener != null) loadMoreListener.onLoadMore(this);
    }

    // ---- obfuscated names used by the app ----

    /** Sets the refresh and load-more listener: any object implementing either listener. */
    public SmartRefreshLayout u(Object l) {
        listener = l;
        if (l instanceof OnRefreshListener) refreshListener = (OnRefreshListener) l;
        if (l instanceof OnLoadMoreListener) {
            loadMoreListener = (OnLoadMoreListener) l;
            C = true;
        }
        return this;
    }

    /** finishRefresh(). */
    public SmartRefreshLayout k() {
        return finishRefresh();
    }

    /** finishLoadMore(). */
    public SmartRefreshLayout h() {
        return finishLoadMore();
    }

    /** finishLoadMoreWithNoMoreData(). */
    public SmartRefreshLayout j() {
        return finishLoadMoreWithNoMoreData();
    }

    /** setEnableLoadMore(enabled). */
    public SmartRefreshLayout s(boolean enabled) {
        return setEnableLoadMore(enabled);
    }

    /** setRefreshHeader(header). */
    public SmartRefreshLayout w(RefreshHeader header) {
        return setRefreshHeader(header);
    }

    /** setRefreshFooter(footer). */
    public SmartRefreshLayout v(RefreshFooter footer) {
        return setRefreshFooter(footer);
    }

    /** setNoMoreData(noMoreData). */
    public SmartRefreshLayout t(boolean noMoreData) {
        return setNoMoreData(noMoreData);
    }

    // ---- RefreshLayout ----

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshHeader getRefreshHeader() {
        return F0 instanceof RefreshHeader ? (RefreshHeader) F0 : null;
    }

    @Override
    public RefreshFooter getRefreshFooter() {
        return G0 instanceof RefreshFooter ? (RefreshFooter) G0 : null;
    }

    @Override
    public RefreshState getState() {
        return L0;
    }

    @Override
    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        return setRefreshHeader(header, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header, int width, int height) {
        if (F0 != null) removeView(F0.getView());
        F0 = header;
        if (header != null) {
            addView(header.getView(), 0, new LayoutParams(width, height));
            header.onInitialized(K0, u0, (int) (u0 * C0));
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        return setRefreshFooter(footer, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer, int width, int height) {
        if (G0 != null) removeView(G0.getView());
        G0 = footer;
        if (footer != null) {
            addView(footer.getView(), 0, new LayoutParams(width, height));
            footer.onInitialized(K0, w0, (int) (w0 * D0));
            if (T) footer.setNoMoreData(true);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        B = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        C = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        autoLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableOverScrollDrag(boolean enabled) {
        return this;
    }

    public SmartRefreshLayout setEnableOverScrollBounce(boolean enabled) {
        return this;
    }

    public SmartRefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        return this;
    }

    public SmartRefreshLayout setEnableFooterFollowWhenNoMoreData(boolean enabled) {
        H = enabled;
        return this;
    }

    public SmartRefreshLayout setHeaderHeight(float dp) {
        u0 = dp(dp);
        return this;
    }

    public SmartRefreshLayout setFooterHeight(float dp) {
        w0 = dp(dp);
        return this;
    }

    public SmartRefreshLayout setDragRate(float rate) {
        dragRate = rate;
        return this;
    }

    public SmartRefreshLayout setReboundDuration(int duration) {
        f = duration;
        return this;
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        if (L0 == RefreshState.Loading && noMoreData) {
            finishLoadMoreWithNoMoreData();
            return this;
        }
        T = noMoreData;
        RefreshFooter footer = getRefreshFooter();
        U = footer != null && footer.setNoMoreData(noMoreData);
        return this;
    }

    @Override
    public SmartRefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener l) {
        refreshListener = l;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener l) {
        loadMoreListener = l;
        C = C || l != null;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener l) {
        refreshListener = l;
        loadMoreListener = l;
        C = C || l != null;
        return this;
    }

    public SmartRefreshLayout setOnMultiListener(OnStateChangedListener l) {
        stateListener = l;
        return this;
    }

    @Override
    public SmartRefreshLayout setPrimaryColors(int... colors) {
        primaryColors = colors;
        if (F0 != null) F0.setPrimaryColors(colors);
        if (G0 != null) G0.setPrimaryColors(colors);
        return this;
    }

    @Override
    public SmartRefreshLayout setPrimaryColorsId(int... colorIds) {
        int[] colors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) colors[i] = getContext().getColor(colorIds[i]);
        return setPrimaryColors(colors);
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0, true, false);
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success, false);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true, false);
    }

    public SmartRefreshLayout finishRefreshWithNoMoreData() {
        return finishRefresh(0, true, true);
    }

    public SmartRefreshLayout finishRefresh(int delayed, final boolean success, final Boolean noMoreData) {
        postDelayed(() -> {
            if (L0 == RefreshState.Refreshing && F0 != null) {
                int duration = F0.onFinish(this, success);
                q(RefreshState.RefreshFinish);
                if (Boolean.TRUE.equals(noMoreData)) setNoMoreData(true);
                postDelayed(() -> g(0, 0, z, f), Math.max(0, duration));
            } else {
                if (L0 == RefreshState.Refreshing) q(RefreshState.RefreshFinish);
                if (Boolean.TRUE.equals(noMoreData)) setNoMoreData(true);
                if (L0.isHeader || L0 == RefreshState.RefreshFinish) g(0, 0, z, f);
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0, true, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true, true);
    }

    public SmartRefreshLayout finishLoadMore(int delayed, final boolean success, final boolean noMoreData) {
        postDelayed(() -> {
            if (L0 == RefreshState.Loading && G0 != null) {
                Q0 = true;
                int duration = G0.onFinish(this, success);
                q(RefreshState.LoadFinish);
                postDelayed(() -> {
                    Q0 = false;
                    if (noMoreData) t(true);
                    ValueAnimator a = g(0, 0, z, f);
                    if (a == null && L0 == RefreshState.LoadFinish) q(RefreshState.None);
                }, Math.max(0, duration));
            } else {
                if (noMoreData) t(true);
                if (L0 == RefreshState.Loading) q(RefreshState.LoadFinish);
                if (L0.isFooter || L0 == RefreshState.LoadFinish) {
                    ValueAnimator a = g(0, 0, z, f);
                    if (a == null && L0 == RefreshState.LoadFinish) q(RefreshState.None);
                }
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (L0 != RefreshState.None || !n(B)) return false;
        setStateRefreshing(true);
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (L0 != RefreshState.None || !n(C) || T) return false;
        setStateLoading(true);
        return true;
    }

    @Override
    public boolean isRefreshing() {
        return L0 == RefreshState.Refreshing;
    }

    @Override
    public boolean isLoading() {
        return L0 == RefreshState.Loading;
    }

    // ---- content ----

    private final class Content implements RefreshContent {
        private final View view;

        Content(View view) {
            this.view = view;
            view.setOnScrollChangeListener((v, x, y, ox, oy) -> {
                if (autoLoadMore && y > oy && n(C) && !T && L0 == RefreshState.None && !view.canScrollVertically(1)) {
                    autoLoadMore();
                }
            });
        }

        @Override
        public View getView() {
            return view;
        }

        @Override
        public void moveSpinner(int spinner, int headerId, int footerId) {
            View target = view;
            if (spinner > 0 && headerId != 0) target = findViewById(headerId);
            if (spinner < 0 && footerId != 0) target = findViewById(footerId);
            if (target != null) target.setTranslationY(spinner);
            if (target != view) view.setTranslationY(0);
        }

        @Override
        public boolean canRefresh() {
            return !view.canScrollVertically(-1);
        }

        @Override
        public boolean canLoadMore() {
            return !view.canScrollVertically(1);
        }
    }

    // ---- kernel handed to headers and footers ----

    private final class Kernel implements RefreshKernel {
        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }

        @Override
        public RefreshKernel setState(RefreshState state) {
            switch (state) {
                case Refreshing: setStateRefreshing(true); break;
                case Loading: setStateLoading(true); break;
                default: q(state);
            }
            return this;
        }

        @Override
        public RefreshKernel moveSpinner(int spinner, boolean isDragging) {
            SmartRefreshLayout.this.moveSpinner(spinner, isDragging);
            return this;
        }

        @Override
        public RefreshKernel animSpinner(int endSpinner) {
            g(endSpinner, 0, z, f);
            return this;
        }

        @Override
        public RefreshKernel requestDrawBackgroundFor(RefreshComponent component, int backgroundColor) {
            if (I0 == null && backgroundColor != 0) I0 = new Paint();
            if (component == F0) O0 = backgroundColor;
            else if (component == G0) P0 = backgroundColor;
            return this;
        }

        @Override
        public RefreshKernel requestRemeasureHeightFor(RefreshComponent component) {
            requestLayout();
            return this;
        }
    }
}
