/* Stand-in for Material ChipGroup (its repository is not reachable here): lays its chips out in wrapping rows and, in
 * single-selection mode, keeps at most one chip checked; listeners hear the checked ids. */
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import java.util.ArrayList;
import java.util.List;

public class ChipGroup extends ViewGroup {
    /** Single selection mode. */
    public boolean g;
    /** Selection required (the last checked chip can not be unchecked). */
    public boolean h;
    /** Listener put on each chip to keep the selection. */
    public final CompoundButton.OnCheckedChangeListener i = (button, checked) -> onChipChecked(button, checked);
    /** The checked chip's id in single selection, or -1. */
    public int k = View.NO_ID;
    /** Set while the group changes chips' states itself. */
    public boolean l;
    private int mSpacingH, mSpacingV;
    private boolean mSingleLine;
    private OnCheckedStateChangeListener mStateListener;
    private OnCheckedChangeListener mCheckedListener;

    public interface OnCheckedStateChangeListener { void onCheckedChanged(ChipGroup group, List<Integer> checkedIds); }
    public interface OnCheckedChangeListener { void onCheckedChanged(ChipGroup group, int checkedId); }

    public ChipGroup(Context context) { this(context, null); }
    public ChipGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            for (int n = 0; n < attrs.getAttributeCount(); n++) {
                String name = attrs.getAttributeName(n);
                if ("singleSelection".equals(name)) g = attrs.getAttributeBooleanValue(n, false);
                else if ("selectionRequired".equals(name)) h = attrs.getAttributeBooleanValue(n, false);
                else if ("singleLine".equals(name)) mSingleLine = attrs.getAttributeBooleanValue(n, false);
                else if ("chipSpacing".equals(name)) mSpacingH = mSpacingV = Math.round(androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.dimF(attrs, n, context));
                else if ("chipSpacingHorizontal".equals(name)) mSpacingH = Math.round(androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.dimF(attrs, n, context));
                else if ("chipSpacingVertical".equals(name)) mSpacingV = Math.round(androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.dimF(attrs, n, context));
            }
        }
        super.setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override public void onChildViewAdded(View parent, View child) {
                if (child instanceof Chip) {
                    if (child.getId() == View.NO_ID) child.setId(View.generateViewId());
                    Chip chip = (Chip) child;
                    if (chip.isChecked()) c(chip.getId());
                    chip.setOnCheckedChangeListenerInternal(i);
                }
            }
            @Override public void onChildViewRemoved(View parent, View child) {
                if (child instanceof Chip) ((Chip) child).setOnCheckedChangeListenerInternal(null);
            }
        });
    }

    public void setSingleSelection(boolean singleSelection) { g = singleSelection; }
    public boolean isSingleSelection() { return g; }
    public void setSelectionRequired(boolean required) { h = required; }
    public void setSingleLine(boolean singleLine) { mSingleLine = singleLine; requestLayout(); }
    public void setChipSpacing(int spacing) { mSpacingH = mSpacingV = spacing; requestLayout(); }
    public void setChipSpacingHorizontal(int spacing) { mSpacingH = spacing; requestLayout(); }
    public void setChipSpacingVertical(int spacing) { mSpacingV = spacing; requestLayout(); }
    public void setOnCheckedStateChangeListener(OnCheckedStateChangeListener l) { mStateListener = l; }
    public void setOnCheckedChangeListener(OnCheckedChangeListener l) { mCheckedListener = l; }

    public List<Integer> getCheckedChipIds() {
        ArrayList<Integer> ids = new ArrayList<>();
        for (int n = 0; n < getChildCount(); n++) {
            View c = getChildAt(n);
            if (c instanceof Chip && ((Chip) c).isChecked()) ids.add(c.getId());
        }
        return ids;
    }

    public int getCheckedChipId() { return g ? k : (getCheckedChipIds().isEmpty() ? View.NO_ID : getCheckedChipIds().get(0)); }

    public void check(int id) {
        if (id == k) return;
        if (k != View.NO_ID && g) d(k, false);
        if (id != View.NO_ID) d(id, true);
        b(this, id);
    }

    public void clearCheck() {
        l = true;
        for (int n = 0; n < getChildCount(); n++) if (getChildAt(n) instanceof Chip) ((Chip) getChildAt(n)).setChecked(false);
        l = false;
        b(this, View.NO_ID);
    }

    /** Notes a chip found checked when it was added. */
    public final void c(int id) {
        if (g && k != View.NO_ID && k != id) d(k, false);
        k = id;
    }

    /** Sets the checked state of the chip with this id without reacting to it. */
    public final void d(int id, boolean checked) {
        View v = findViewById(id);
        if (v instanceof Chip) {
            l = true;
            ((Chip) v).setChecked(checked);
            l = false;
        }
    }

    /** Records the checked id and tells the listeners. */
    public static void b(ChipGroup group, int id) {
        group.k = id;
        if (group.mCheckedListener != null && group.g) group.mCheckedListener.onCheckedChanged(group, id);
        if (group.mStateListener != null) group.mStateListener.onCheckedChanged(group, group.getCheckedChipIds());
    }

    private void onChipChecked(CompoundButton button, boolean checked) {
        if (l) return;
        if (getCheckedChipIds().isEmpty() && h) { d(button.getId(), true); k = button.getId(); return; }
        int id = button.getId();
        if (checked) {
            if (k != View.NO_ID && k != id && g) d(k, false);
            b(this, id);
        } else if (k == id) {
            b(this, View.NO_ID);
        } else if (mStateListener != null) {
            mStateListener.onCheckedChanged(this, getCheckedChipIds());
        }
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED || mSingleLine ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        int x = getPaddingLeft(), y = getPaddingTop(), rowH = 0, widest = 0;
        int right = maxWidth == Integer.MAX_VALUE ? Integer.MAX_VALUE : maxWidth - getPaddingRight();
        for (int n = 0; n < getChildCount(); n++) {
            View c = getChildAt(n);
            if (c.getVisibility() == GONE) continue;
            measureChild(c, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams lp = (MarginLayoutParams) c.getLayoutParams();
            int w = c.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            if (x > getPaddingLeft() && x + w > right) { x = getPaddingLeft(); y += rowH + mSpacingV; rowH = 0; }
            x += w + mSpacingH;
            widest = Math.max(widest, x - mSpacingH);
            rowH = Math.max(rowH, c.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        int h = y + rowH + getPaddingBottom();
        setMeasuredDimension(resolveSize(widest + getPaddingRight(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override protected void onLayout(boolean changed, int l0, int t, int r, int b0) {
        int right = mSingleLine ? Integer.MAX_VALUE : r - l0 - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowH = 0;
        for (int n = 0; n < getChildCount(); n++) {
            View c = getChildAt(n);
            if (c.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) c.getLayoutParams();
            int w = c.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            if (x > getPaddingLeft() && x + w > right) { x = getPaddingLeft(); y += rowH + mSpacingV; rowH = 0; }
            c.layout(x + lp.leftMargin, y + lp.topMargin, x + lp.leftMargin + c.getMeasuredWidth(), y + lp.topMargin + c.getMeasuredHeight());
            x += w + mSpacingH;
            rowH = Math.max(rowH, c.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
    }

    @Override protected LayoutParams generateDefaultLayoutParams() { return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT); }
    @Override public LayoutParams generateLayoutParams(AttributeSet attrs) { return new MarginLayoutParams(getContext(), attrs); }
    @Override protected LayoutParams generateLayoutParams(LayoutParams p) { return new MarginLayoutParams(p); }
    @Override protected boolean checkLayoutParams(LayoutParams p) { return p instanceof MarginLayoutParams; }
}
