/* Stand-in for AndroidX ConstraintLayout (Google's repository is not reachable here): places each child by the
 * layout_constraint* attributes of its layout (sides tied to the parent, to siblings or to Guidelines, with margins, gone
 * margins and bias), sizes 0dp children to their constraints (with percent and dimension ratio), spreads or packs chains,
 * hides Group members and wraps its own size around the children when asked to. */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ConstraintLayout extends ViewGroup {
    public static final int PARENT_ID = 0;
    static final int UNSET = -1;
    private static final int SIDE_START = 0, SIDE_END = 1;

    private final Map<View, int[]> mPos = new HashMap<>();
    private int mMinWidth, mMinHeight, mMaxWidth = Integer.MAX_VALUE, mMaxHeight = Integer.MAX_VALUE;

    public ConstraintLayout(Context context) { super(context); }
    public ConstraintLayout(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String n = attrs.getAttributeName(i);
                if ("minWidth".equals(n)) mMinWidth = LayoutParams.dim(attrs, i, getContext());
                else if ("minHeight".equals(n)) mMinHeight = LayoutParams.dim(attrs, i, getContext());
                else if ("maxWidth".equals(n)) mMaxWidth = LayoutParams.dim(attrs, i, getContext());
                else if ("maxHeight".equals(n)) mMaxHeight = LayoutParams.dim(attrs, i, getContext());
            }
        }
    }

    public void setMinWidth(int value) { mMinWidth = value; requestLayout(); }
    public void setMinHeight(int value) { mMinHeight = value; requestLayout(); }
    public void setMaxWidth(int value) { mMaxWidth = value; requestLayout(); }
    public void setMaxHeight(int value) { mMaxHeight = value; requestLayout(); }

    public View getViewById(int id) { return findViewById(id); }

    @Override protected boolean checkLayoutParams(ViewGroup.LayoutParams p) { return p instanceof LayoutParams; }
    @Override protected LayoutParams generateDefaultLayoutParams() { return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT); }
    @Override public LayoutParams generateLayoutParams(AttributeSet attrs) { return new LayoutParams(getContext(), attrs); }
    @Override protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof LayoutParams) return new LayoutParams((LayoutParams) p);
        if (p instanceof MarginLayoutParams) return new LayoutParams((MarginLayoutParams) p);
        return new LayoutParams(p);
    }
    @Override public boolean shouldDelayChildPressedState() { return false; }

    // ----- measuring and solving -----

    /** One axis' constraint data for a child, read from its LayoutParams. */
    private static final class Axis {
        int startId = UNSET, startSide, endId = UNSET, endSide;
        int marginStart, marginEnd, goneStart, goneEnd;
        float bias = 0.5f;
        int size; // LayoutParams width/height
        boolean constrained;
        int chainStyle;
        float weight;
        float percent;
        int defaultSize;
        int min, max;
    }

    private Axis axis(View c, boolean horizontal) {
        LayoutParams lp = (LayoutParams) c.getLayoutParams();
        Axis a = new Axis();
        if (horizontal) {
            if (lp.startToStart != UNSET) { a.startId = lp.startToStart; a.startSide = SIDE_START; }
            else if (lp.startToEnd != UNSET) { a.startId = lp.startToEnd; a.startSide = SIDE_END; }
            else if (lp.leftToLeft != UNSET) { a.startId = lp.leftToLeft; a.startSide = SIDE_START; }
            else if (lp.leftToRight != UNSET) { a.startId = lp.leftToRight; a.startSide = SIDE_END; }
            if (lp.endToEnd != UNSET) { a.endId = lp.endToEnd; a.endSide = SIDE_END; }
            else if (lp.endToStart != UNSET) { a.endId = lp.endToStart; a.endSide = SIDE_START; }
            else if (lp.rightToRight != UNSET) { a.endId = lp.rightToRight; a.endSide = SIDE_END; }
            else if (lp.rightToLeft != UNSET) { a.endId = lp.rightToLeft; a.endSide = SIDE_START; }
            a.marginStart = lp.getMarginStart();
            a.marginEnd = lp.getMarginEnd();
            a.goneStart = lp.goneStartMargin != UNSET ? lp.goneStartMargin : lp.goneLeftMargin;
            a.goneEnd = lp.goneEndMargin != UNSET ? lp.goneEndMargin : lp.goneRightMargin;
            a.bias = lp.horizontalBias;
            a.size = lp.width;
            a.constrained = lp.constrainedWidth;
            a.chainStyle = lp.horizontalChainStyle;
            a.weight = lp.horizontalWeight;
            a.percent = lp.matchConstraintPercentWidth;
            a.defaultSize = lp.matchConstraintDefaultWidth;
            a.min = lp.matchConstraintMinWidth;
            a.max = lp.matchConstraintMaxWidth;
        } else {
            if (lp.topToTop != UNSET) { a.startId = lp.topToTop; a.startSide = SIDE_START; }
            else if (lp.topToBottom != UNSET) { a.startId = lp.topToBottom; a.startSide = SIDE_END; }
            else if (lp.baselineToBaseline != UNSET) { a.startId = lp.baselineToBaseline; a.startSide = SIDE_START; }
            if (lp.bottomToBottom != UNSET) { a.endId = lp.bottomToBottom; a.endSide = SIDE_END; }
            else if (lp.bottomToTop != UNSET) { a.endId = lp.bottomToTop; a.endSide = SIDE_START; }
            a.marginStart = lp.topMargin;
            a.marginEnd = lp.bottomMargin;
            a.goneStart = lp.goneTopMargin;
            a.goneEnd = lp.goneBottomMargin;
            a.bias = lp.verticalBias;
            a.size = lp.height;
            a.constrained = lp.constrainedHeight;
            a.chainStyle = lp.verticalChainStyle;
            a.weight = lp.verticalWeight;
            a.percent = lp.matchConstraintPercentHeight;
            a.defaultSize = lp.matchConstraintDefaultHeight;
            a.min = lp.matchConstraintMinHeight;
            a.max = lp.matchConstraintMaxHeight;
        }
        if (a.size == 0 && lp.dimensionRatioValue > 0) {
            boolean widthFromHeight = lp.dimensionRatioSide == LayoutParams.HORIZONTAL || (lp.height != 0 && lp.dimensionRatioSide != LayoutParams.VERTICAL);
            if (horizontal == widthFromHeight) a.size = LayoutParams.WRAP_CONTENT;
        }
        if (a.size == LayoutParams.MATCH_PARENT) {
            // match_parent: tied to both parent sides at full size
            a.startId = PARENT_ID; a.startSide = SIDE_START; a.endId = PARENT_ID; a.endSide = SIDE_END;
            a.marginStart = horizontal ? lp.getMarginStart() : lp.topMargin;
            a.marginEnd = horizontal ? lp.getMarginEnd() : lp.bottomMargin;
        }
        return a;
    }

    /** Solves one axis: positions (start) and sizes of every child, given the parent's extent. */
    private final class Solver {
        final boolean horizontal;
        final int extent, padStart, padEnd;
        final boolean wrapMode;
        final Map<View, Axis> axes = new HashMap<>();
        final Map<View, int[]> result = new HashMap<>(); // {start, size}
        final ArrayList<View> visiting = new ArrayList<>();

        Solver(boolean horizontal, int extent, boolean wrapMode) {
            this.horizontal = horizontal;
            this.extent = extent;
            this.wrapMode = wrapMode;
            padStart = horizontal ? getPaddingLeft() : getPaddingTop();
            padEnd = horizontal ? getPaddingRight() : getPaddingBottom();
            for (int i = 0; i < getChildCount(); i++) axes.put(getChildAt(i), axis(getChildAt(i), horizontal));
        }

        int measured(View c) { return horizontal ? c.getMeasuredWidth() : c.getMeasuredHeight(); }

        View byId(int id) {
            for (int i = 0; i < getChildCount(); i++) if (getChildAt(i).getId() == id) return getChildAt(i);
            return null;
        }

        int anchorPos(int id, int side) {
            if (id == PARENT_ID) return side == SIDE_START ? padStart : (wrapMode ? Integer.MIN_VALUE : extent - padEnd);
            View t = byId(id);
            if (t == null) return side == SIDE_START ? padStart : (wrapMode ? Integer.MIN_VALUE : extent - padEnd);
            int[] r = solve(t);
            if (r == null) return Integer.MIN_VALUE;
            return side == SIDE_START ? r[0] : r[0] + r[1];
        }

        boolean targetGone(int id) {
            if (id == PARENT_ID) return false;
            View t = byId(id);
            return t != null && t.getVisibility() == GONE;
        }

        /** The sibling this child's start is chained to (its end tied back to this child's start), or null. */
        View chainPrev(View c) {
            Axis a = axes.get(c);
            if (a.startId == UNSET || a.startId == PARENT_ID || a.startSide != SIDE_END) return null;
            View p = byId(a.startId);
            if (p == null) return null;
            Axis pa = axes.get(p);
            return pa != null && pa.endId == c.getId() && c.getId() != NO_ID && pa.endSide == SIDE_START ? p : null;
        }

        View chainNext(View c) {
            Axis a = axes.get(c);
            if (a.endId == UNSET || a.endId == PARENT_ID || a.endSide != SIDE_START) return null;
            View n = byId(a.endId);
            if (n == null) return null;
            Axis na = axes.get(n);
            return na != null && na.startId == c.getId() && c.getId() != NO_ID && na.startSide == SIDE_END ? n : null;
        }

        int[] solve(View c) {
            int[] r = result.get(c);
            if (r != null) return r;
            if (c instanceof Guideline) return solveGuideline((Guideline) c);
            if (visiting.contains(c)) return null;
            visiting.add(c);
            try {
                if (chainPrev(c) != null || chainNext(c) != null) { solveChain(chainHead(c)); return result.get(c); }
                r = solveSingle(c);
                result.put(c, r);
                return r;
            } finally {
                visiting.remove(c);
            }
        }

        View chainHead(View c) {
            View head = c;
            ArrayList<View> seen = new ArrayList<>();
            while (true) {
                View p = chainPrev(head);
                if (p == null || seen.contains(p)) return head;
                seen.add(head);
                head = p;
            }
        }

        int[] solveGuideline(Guideline g) {
            LayoutParams lp = (LayoutParams) g.getLayoutParams();
            boolean mine = (lp.orientation == LayoutParams.VERTICAL) == horizontal;
            int pos;
            if (!mine) pos = padStart;
            else if (lp.guideBegin != UNSET) pos = lp.guideBegin;
            else if (lp.guideEnd != UNSET) pos = (wrapMode ? 0 : extent) - lp.guideEnd;
            else if (lp.guidePercent != -1f) pos = Math.round((wrapMode ? 0 : extent) * lp.guidePercent);
            else pos = 0;
            int[] r = {pos, 0};
            result.put(g, r);
            return r;
        }

        int[] solveSingle(View c) {
            Axis a = axes.get(c);
            int size = measured(c);
            if (c.getVisibility() == GONE) size = 0;
            boolean hasStart = a.startId != UNSET, hasEnd = a.endId != UNSET;
            int s = hasStart ? anchorPos(a.startId, a.startSide) : Integer.MIN_VALUE;
            int e = hasEnd ? anchorPos(a.endId, a.endSide) : Integer.MIN_VALUE;
            if (s == Integer.MIN_VALUE) hasStart = false;
            if (e == Integer.MIN_VALUE) hasEnd = false;
            boolean gone = c.getVisibility() == GONE;
            int ms = gone ? 0 : (hasStart && targetGone(a.startId) && a.goneStart != UNSET ? a.goneStart : a.marginStart);
            int me = gone ? 0 : (hasEnd && targetGone(a.endId) && a.goneEnd != UNSET ? a.goneEnd : a.marginEnd);
            if (hasStart) s += ms;
            if (hasEnd) e -= me;
            int pos;
            if (hasStart && hasEnd) {
                int room = e - s;
                if (!gone && a.size == 0) {
                    size = matchConstraintSize(c, a, room);
                    pos = s + Math.round((room - size) * a.bias);
                    if (a.defaultSize == LayoutParams.MATCH_CONSTRAINT_SPREAD && size == room) pos = s;
                } else {
                    if (a.size == LayoutParams.MATCH_PARENT) size = Math.max(0, room);
                    else if (a.constrained && size > room) size = Math.max(0, room);
                    pos = s + Math.round((room - size) * a.bias);
                }
            } else if (hasStart) {
                pos = s;
            } else if (hasEnd) {
                pos = e - size;
            } else {
                pos = padStart;
            }
            return new int[]{pos, size};
        }

        int matchConstraintSize(View c, Axis a, int room) {
            int size;
            if (a.defaultSize == LayoutParams.MATCH_CONSTRAINT_PERCENT) size = Math.round((extent - padStart - padEnd) * a.percent);
            else if (a.defaultSize == LayoutParams.MATCH_CONSTRAINT_WRAP) size = Math.min(measured(c), room);
            else size = room;
            if (a.max > 0) size = Math.min(size, a.max);
            if (a.min > 0) size = Math.max(size, a.min);
            return Math.max(0, size);
        }

        void solveChain(View head) {
            ArrayList<View> chain = new ArrayList<>();
            View v = head;
            while (v != null && !chain.contains(v)) { chain.add(v); v = chainNext(v); }
            View tail = chain.get(chain.size() - 1);
            Axis ha = axes.get(head), ta = axes.get(tail);
            for (View m : chain) result.put(m, new int[]{0, 0}); // guard against cycles
            int s = ha.startId != UNSET ? anchorPos(ha.startId, ha.startSide) : padStart;
            int e = ta.endId != UNSET ? anchorPos(ta.endId, ta.endSide) : Integer.MIN_VALUE;
            if (s == Integer.MIN_VALUE) s = padStart;
            int style = ha.chainStyle;
            int fixed = 0, visible = 0;
            float weights = 0;
            for (View m : chain) {
                if (m.getVisibility() == GONE) continue;
                Axis a = axes.get(m);
                visible++;
                fixed += a.marginStart + a.marginEnd;
                if (a.size == 0 && a.defaultSize == LayoutParams.MATCH_CONSTRAINT_SPREAD) weights += a.weight > 0 ? a.weight : 1;
                else fixed += measured(m);
            }
            boolean open = e == Integer.MIN_VALUE;
            int free = open ? 0 : Math.max(0, e - s - fixed);
            int[] sizes = new int[chain.size()];
            for (int i = 0; i < chain.size(); i++) {
                View m = chain.get(i);
                Axis a = axes.get(m);
                if (m.getVisibility() == GONE) sizes[i] = 0;
                else if (a.size == 0 && a.defaultSize == LayoutParams.MATCH_CONSTRAINT_SPREAD) {
                    sizes[i] = weights > 0 ? Math.round(free * (a.weight > 0 ? a.weight : 1) / weights) : 0;
                } else sizes[i] = measured(m);
            }
            int slack = (open || weights > 0) ? 0 : Math.max(0, e - s - fixed);
            int gapBefore, gapBetween;
            if (visible == 0) { gapBefore = 0; gapBetween = 0; }
            else if (style == LayoutParams.CHAIN_PACKED) { gapBefore = Math.round(slack * ha.bias); gapBetween = 0; }
            else if (style == LayoutParams.CHAIN_SPREAD_INSIDE && visible > 1) { gapBefore = 0; gapBetween = slack / (visible - 1); }
            else if (style == LayoutParams.CHAIN_SPREAD_INSIDE) { gapBefore = slack / 2; gapBetween = 0; }
            else { gapBefore = slack / (visible + 1); gapBetween = gapBefore; }
            int pos = s + gapBefore;
            boolean first = true;
            for (int i = 0; i < chain.size(); i++) {
                View m = chain.get(i);
                Axis a = axes.get(m);
                if (m.getVisibility() == GONE) { result.put(m, new int[]{pos, 0}); continue; }
                if (!first) pos += gapBetween;
                first = false;
                pos += a.marginStart;
                result.put(m, new int[]{pos, sizes[i]});
                pos += sizes[i] + a.marginEnd;
            }
        }

        /** The extent this axis needs when wrapping: the farthest child end plus its end margin and the padding. */
        int wrapExtent() {
            int need = padStart + padEnd;
            for (int i = 0; i < getChildCount(); i++) {
                View c = getChildAt(i);
                if (c.getVisibility() == GONE || c instanceof Guideline) continue;
                int[] r = solve(c);
                if (r == null) continue;
                Axis a = axes.get(c);
                int start = r[0];
                int end = r[0] + Math.max(r[1], measured(c));
                int endNeed = end + a.marginEnd + padEnd;
                if (a.startId == UNSET && a.endId != UNSET) endNeed = measured(c) + a.marginStart + a.marginEnd + padStart + padEnd;
                need = Math.max(need, endNeed);
                need = Math.max(need, start);
            }
            return need;
        }
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wMode = MeasureSpec.getMode(widthMeasureSpec), hMode = MeasureSpec.getMode(heightMeasureSpec);
        int wSize = MeasureSpec.getSize(widthMeasureSpec), hSize = MeasureSpec.getSize(heightMeasureSpec);
        applyGroups();
        // first measure: every child at its own wanted size within the available space
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            c.measure(initialSpec(lp.width, wMode, wSize, getPaddingLeft() + getPaddingRight() + lp.getMarginStart() + lp.getMarginEnd()),
                    initialSpec(lp.height, hMode, hSize, getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin));
        }
        applyRatiosFromHeight();
        int width = wMode == MeasureSpec.EXACTLY ? wSize : -1;
        if (width < 0) {
            int need = new Solver(true, 0, true).wrapExtent();
            width = wMode == MeasureSpec.AT_MOST ? Math.min(need, wSize) : need;
            width = Math.max(width, Math.max(mMinWidth, getSuggestedMinimumWidth()));
            width = Math.min(width, mMaxWidth);
        }
        Solver hs = new Solver(true, width, false);
        for (int i = 0; i < getChildCount(); i++) hs.solve(getChildAt(i));
        // re-measure the widths the constraints decided, then the heights (ratios use the new widths)
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE || c instanceof Guideline) continue;
            int[] r = hs.result.get(c);
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            int w = r != null ? r[1] : c.getMeasuredWidth();
            int hSpec = initialSpec(lp.height, hMode, hSize, getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin);
            boolean heightFromWidth = lp.height == 0 && lp.dimensionRatioValue > 0 && lp.dimensionRatioSide != LayoutParams.HORIZONTAL;
            if (heightFromWidth) hSpec = MeasureSpec.makeMeasureSpec(Math.round(w / lp.dimensionRatioValue), MeasureSpec.EXACTLY);
            c.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), hSpec);
        }
        int height = hMode == MeasureSpec.EXACTLY ? hSize : -1;
        if (height < 0) {
            int need = new Solver(false, 0, true).wrapExtent();
            height = hMode == MeasureSpec.AT_MOST ? Math.min(need, hSize) : need;
            height = Math.max(height, Math.max(mMinHeight, getSuggestedMinimumHeight()));
            height = Math.min(height, mMaxHeight);
        }
        Solver vs = new Solver(false, height, false);
        for (int i = 0; i < getChildCount(); i++) vs.solve(getChildAt(i));
        mPos.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            int[] h = hs.result.get(c), v = vs.result.get(c);
            if (h == null) h = new int[]{getPaddingLeft(), c.getMeasuredWidth()};
            if (v == null) v = new int[]{getPaddingTop(), c.getMeasuredHeight()};
            if (!(c instanceof Guideline) && (c.getMeasuredWidth() != h[1] || c.getMeasuredHeight() != v[1])) {
                c.measure(MeasureSpec.makeMeasureSpec(Math.max(0, h[1]), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(Math.max(0, v[1]), MeasureSpec.EXACTLY));
            }
            mPos.put(c, new int[]{h[0], v[0], h[0] + h[1], v[0] + v[1]});
        }
        alignBaselines();
        setMeasuredDimension(width, height);
    }

    private void alignBaselines() {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            if (lp.baselineToBaseline == UNSET || lp.baselineToBaseline == PARENT_ID) continue;
            View t = findViewById(lp.baselineToBaseline);
            int[] cp = mPos.get(c), tp = t == null ? null : mPos.get(t);
            if (cp == null || tp == null) continue;
            int cb = c.getBaseline(), tb = t.getBaseline();
            if (cb < 0 || tb < 0) continue;
            int top = tp[1] + tb - cb;
            cp[3] = top + (cp[3] - cp[1]);
            cp[1] = top;
        }
    }

    private void applyRatiosFromHeight() {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            if (c.getVisibility() == GONE || lp.dimensionRatioValue <= 0) continue;
            if (lp.width == 0 && (lp.dimensionRatioSide == LayoutParams.HORIZONTAL || (lp.height != 0 && lp.dimensionRatioSide != LayoutParams.VERTICAL))) {
                int w = Math.round(c.getMeasuredHeight() * lp.dimensionRatioValue);
                c.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(c.getMeasuredHeight(), MeasureSpec.EXACTLY));
            }
        }
    }

    private int initialSpec(int dim, int parentMode, int parentSize, int used) {
        if (dim >= 0 && dim != 0) return MeasureSpec.makeMeasureSpec(dim, MeasureSpec.EXACTLY);
        int avail = Math.max(0, parentSize - used);
        if (parentMode == MeasureSpec.UNSPECIFIED) return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (dim == LayoutParams.MATCH_PARENT && parentMode == MeasureSpec.EXACTLY) return MeasureSpec.makeMeasureSpec(avail, MeasureSpec.EXACTLY);
        return MeasureSpec.makeMeasureSpec(avail, MeasureSpec.AT_MOST);
    }

    private void applyGroups() {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c instanceof ConstraintHelper) ((ConstraintHelper) c).updatePreLayout(this);
        }
    }

    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            int[] p = mPos.get(c);
            if (p == null) continue;
            c.layout(p[0], p[1], p[2], p[3]);
        }
    }

    // ----- layout params -----

    public static class LayoutParams extends MarginLayoutParams {
        public static final int PARENT_ID = 0;
        public static final int UNSET = -1;
        public static final int MATCH_CONSTRAINT = 0;
        public static final int HORIZONTAL = 0;
        public static final int VERTICAL = 1;
        public static final int CHAIN_SPREAD = 0;
        public static final int CHAIN_SPREAD_INSIDE = 1;
        public static final int CHAIN_PACKED = 2;
        public static final int MATCH_CONSTRAINT_SPREAD = 0;
        public static final int MATCH_CONSTRAINT_WRAP = 1;
        public static final int MATCH_CONSTRAINT_PERCENT = 2;

        public int leftToLeft = UNSET, leftToRight = UNSET, rightToLeft = UNSET, rightToRight = UNSET;
        public int topToTop = UNSET, topToBottom = UNSET, bottomToTop = UNSET, bottomToBottom = UNSET;
        public int baselineToBaseline = UNSET;
        public int startToEnd = UNSET, startToStart = UNSET, endToStart = UNSET, endToEnd = UNSET;
        public int goneLeftMargin = UNSET, goneTopMargin = UNSET, goneRightMargin = UNSET, goneBottomMargin = UNSET;
        public int goneStartMargin = UNSET, goneEndMargin = UNSET;
        public float horizontalBias = 0.5f, verticalBias = 0.5f;
        public String dimensionRatio = null;
        float dimensionRatioValue = 0;
        int dimensionRatioSide = UNSET;
        public float horizontalWeight = UNSET, verticalWeight = UNSET;
        public int horizontalChainStyle = CHAIN_SPREAD, verticalChainStyle = CHAIN_SPREAD;
        public int matchConstraintDefaultWidth = MATCH_CONSTRAINT_SPREAD, matchConstraintDefaultHeight = MATCH_CONSTRAINT_SPREAD;
        public int matchConstraintMinWidth = 0, matchConstraintMinHeight = 0, matchConstraintMaxWidth = 0, matchConstraintMaxHeight = 0;
        public float matchConstraintPercentWidth = 1, matchConstraintPercentHeight = 1;
        public boolean constrainedWidth = false, constrainedHeight = false;
        public int guideBegin = UNSET, guideEnd = UNSET;
        public float guidePercent = -1f;
        public int orientation = UNSET;

        public LayoutParams(int width, int height) { super(width, height); }
        public LayoutParams(ViewGroup.LayoutParams source) { super(source); }
        public LayoutParams(MarginLayoutParams source) { super(source); }
        public LayoutParams(LayoutParams source) {
            super((MarginLayoutParams) source);
            leftToLeft = source.leftToLeft; leftToRight = source.leftToRight; rightToLeft = source.rightToLeft; rightToRight = source.rightToRight;
            topToTop = source.topToTop; topToBottom = source.topToBottom; bottomToTop = source.bottomToTop; bottomToBottom = source.bottomToBottom;
            baselineToBaseline = source.baselineToBaseline;
            startToEnd = source.startToEnd; startToStart = source.startToStart; endToStart = source.endToStart; endToEnd = source.endToEnd;
            goneLeftMargin = source.goneLeftMargin; goneTopMargin = source.goneTopMargin; goneRightMargin = source.goneRightMargin; goneBottomMargin = source.goneBottomMargin;
            goneStartMargin = source.goneStartMargin; goneEndMargin = source.goneEndMargin;
            horizontalBias = source.horizontalBias; verticalBias = source.verticalBias;
            setDimensionRatio(source.dimensionRatio);
            horizontalWeight = source.horizontalWeight; verticalWeight = source.verticalWeight;
            horizontalChainStyle = source.horizontalChainStyle; verticalChainStyle = source.verticalChainStyle;
            matchConstraintDefaultWidth = source.matchConstraintDefaultWidth; matchConstraintDefaultHeight = source.matchConstraintDefaultHeight;
            matchConstraintMinWidth = source.matchConstraintMinWidth; matchConstraintMinHeight = source.matchConstraintMinHeight;
            matchConstraintMaxWidth = source.matchConstraintMaxWidth; matchConstraintMaxHeight = source.matchConstraintMaxHeight;
            matchConstraintPercentWidth = source.matchConstraintPercentWidth; matchConstraintPercentHeight = source.matchConstraintPercentHeight;
            constrainedWidth = source.constrainedWidth; constrainedHeight = source.constrainedHeight;
            guideBegin = source.guideBegin; guideEnd = source.guideEnd; guidePercent = source.guidePercent; orientation = source.orientation;
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String n = attrs.getAttributeName(i);
                if (!n.startsWith("layout_") && !"orientation".equals(n)) continue;
                switch (n) {
                    case "layout_constraintLeft_toLeftOf": leftToLeft = ref(attrs, i); break;
                    case "layout_constraintLeft_toRightOf": leftToRight = ref(attrs, i); break;
                    case "layout_constraintRight_toLeftOf": rightToLeft = ref(attrs, i); break;
                    case "layout_constraintRight_toRightOf": rightToRight = ref(attrs, i); break;
                    case "layout_constraintTop_toTopOf": topToTop = ref(attrs, i); break;
                    case "layout_constraintTop_toBottomOf": topToBottom = ref(attrs, i); break;
                    case "layout_constraintBottom_toTopOf": bottomToTop = ref(attrs, i); break;
                    case "layout_constraintBottom_toBottomOf": bottomToBottom = ref(attrs, i); break;
                    case "layout_constraintBaseline_toBaselineOf": baselineToBaseline = ref(attrs, i); break;
                    case "layout_constraintStart_toEndOf": startToEnd = ref(attrs, i); break;
                    case "layout_constraintStart_toStartOf": startToStart = ref(attrs, i); break;
                    case "layout_constraintEnd_toStartOf": endToStart = ref(attrs, i); break;
                    case "layout_constraintEnd_toEndOf": endToEnd = ref(attrs, i); break;
                    case "layout_goneMarginLeft": goneLeftMargin = dim(attrs, i, c); break;
                    case "layout_goneMarginTop": goneTopMargin = dim(attrs, i, c); break;
                    case "layout_goneMarginRight": goneRightMargin = dim(attrs, i, c); break;
                    case "layout_goneMarginBottom": goneBottomMargin = dim(attrs, i, c); break;
                    case "layout_goneMarginStart": goneStartMargin = dim(attrs, i, c); break;
                    case "layout_goneMarginEnd": goneEndMargin = dim(attrs, i, c); break;
                    case "layout_constraintHorizontal_bias": horizontalBias = attrs.getAttributeFloatValue(i, 0.5f); break;
                    case "layout_constraintVertical_bias": verticalBias = attrs.getAttributeFloatValue(i, 0.5f); break;
                    case "layout_constraintDimensionRatio": setDimensionRatio(attrs.getAttributeValue(i)); break;
                    case "layout_constraintHorizontal_weight": horizontalWeight = attrs.getAttributeFloatValue(i, UNSET); break;
                    case "layout_constraintVertical_weight": verticalWeight = attrs.getAttributeFloatValue(i, UNSET); break;
                    case "layout_constraintHorizontal_chainStyle": horizontalChainStyle = attrs.getAttributeIntValue(i, CHAIN_SPREAD); break;
                    case "layout_constraintVertical_chainStyle": verticalChainStyle = attrs.getAttributeIntValue(i, CHAIN_SPREAD); break;
                    case "layout_constraintWidth_default": matchConstraintDefaultWidth = attrs.getAttributeIntValue(i, 0); break;
                    case "layout_constraintHeight_default": matchConstraintDefaultHeight = attrs.getAttributeIntValue(i, 0); break;
                    case "layout_constraintWidth_min": matchConstraintMinWidth = dim(attrs, i, c); break;
                    case "layout_constraintHeight_min": matchConstraintMinHeight = dim(attrs, i, c); break;
                    case "layout_constraintWidth_max": matchConstraintMaxWidth = dim(attrs, i, c); break;
                    case "layout_constraintHeight_max": matchConstraintMaxHeight = dim(attrs, i, c); break;
                    case "layout_constraintWidth_percent": matchConstraintPercentWidth = attrs.getAttributeFloatValue(i, 1); matchConstraintDefaultWidth = MATCH_CONSTRAINT_PERCENT; break;
                    case "layout_constraintHeight_percent": matchConstraintPercentHeight = attrs.getAttributeFloatValue(i, 1); matchConstraintDefaultHeight = MATCH_CONSTRAINT_PERCENT; break;
                    case "layout_constrainedWidth": constrainedWidth = attrs.getAttributeBooleanValue(i, false); break;
                    case "layout_constrainedHeight": constrainedHeight = attrs.getAttributeBooleanValue(i, false); break;
                    case "layout_constraintGuide_begin": guideBegin = dim(attrs, i, c); break;
                    case "layout_constraintGuide_end": guideEnd = dim(attrs, i, c); break;
                    case "layout_constraintGuide_percent": guidePercent = attrs.getAttributeFloatValue(i, -1f); break;
                    case "orientation": orientation = attrs.getAttributeIntValue(i, UNSET); break;
                    default: break;
                }
            }
        }

        public void setDimensionRatio(String ratio) {
            dimensionRatio = ratio;
            dimensionRatioValue = 0;
            dimensionRatioSide = UNSET;
            if (ratio == null || ratio.isEmpty()) return;
            String r = ratio;
            int comma = r.indexOf(',');
            if (comma > 0) {
                String side = r.substring(0, comma).trim();
                dimensionRatioSide = side.equalsIgnoreCase("W") ? HORIZONTAL : side.equalsIgnoreCase("H") ? VERTICAL : UNSET;
                r = r.substring(comma + 1);
            }
            try {
                int colon = r.indexOf(':');
                if (colon >= 0) {
                    float w = Float.parseFloat(r.substring(0, colon).trim()), h = Float.parseFloat(r.substring(colon + 1).trim());
                    if (w > 0 && h > 0) dimensionRatioValue = w / h;
                } else {
                    dimensionRatioValue = Float.parseFloat(r.trim());
                }
            } catch (NumberFormatException e) {
                dimensionRatioValue = 0;
            }
        }

        /** A reference to a sibling id, or "parent". */
        static int ref(AttributeSet attrs, int i) {
            int id = attrs.getAttributeResourceValue(i, 0);
            if (id != 0) return id;
            String v = attrs.getAttributeValue(i);
            if (v == null || v.equals("parent") || v.equals("0")) return PARENT_ID;
            if (v.startsWith("@")) {
                try { return Integer.parseInt(v.substring(1)); } catch (NumberFormatException e) { return PARENT_ID; }
            }
            return attrs.getAttributeIntValue(i, PARENT_ID);
        }

        /** A dimension attribute in pixels (for the layout attributes of AndroidX widgets). */
        public static float dimF(AttributeSet attrs, int i, Context c) {
            String v = attrs.getAttributeValue(i);
            if (v == null) return 0;
            android.util.DisplayMetrics dm = c.getResources().getDisplayMetrics();
            try {
                if (v.startsWith("@")) {
                    int id = attrs.getAttributeResourceValue(i, 0);
                    return id != 0 ? c.getResources().getDimension(id) : 0;
                }
                if (v.endsWith("dip")) return Float.parseFloat(v.substring(0, v.length() - 3)) * dm.density;
                if (v.endsWith("dp")) return Float.parseFloat(v.substring(0, v.length() - 2)) * dm.density;
                if (v.endsWith("sp")) return Float.parseFloat(v.substring(0, v.length() - 2)) * dm.scaledDensity;
                if (v.endsWith("px")) return Float.parseFloat(v.substring(0, v.length() - 2));
                return Float.parseFloat(v);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** A dimension given as "12.0dip", "4px", "10sp" or a number. */
        static int dim(AttributeSet attrs, int i, Context c) {
            String v = attrs.getAttributeValue(i);
            if (v == null) return 0;
            float density = c.getResources().getDisplayMetrics().density;
            float scaled = c.getResources().getDisplayMetrics().scaledDensity;
            try {
                if (v.startsWith("@")) {
                    int id = attrs.getAttributeResourceValue(i, 0);
                    return id != 0 ? c.getResources().getDimensionPixelSize(id) : 0;
                }
                if (v.endsWith("dip")) return Math.round(Float.parseFloat(v.substring(0, v.length() - 3)) * density);
                if (v.endsWith("dp")) return Math.round(Float.parseFloat(v.substring(0, v.length() - 2)) * density);
                if (v.endsWith("sp")) return Math.round(Float.parseFloat(v.substring(0, v.length() - 2)) * scaled);
                if (v.endsWith("px")) return Math.round(Float.parseFloat(v.substring(0, v.length() - 2)));
                return Math.round(Float.parseFloat(v));
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }
}
