/* Stand-in for Material Chip (its repository is not reachable here): a checkable compound button drawn as a rounded chip
 * with its text; a close-icon click listener can be set. */
package com.google.android.material.chip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

public class Chip extends CheckBox {
    /** An empty bounds rectangle for accessibility nodes that have none. */
    public static final Rect w = new Rect();
    public static final int v = 0;
    /** The close icon's click listener. */
    public View.OnClickListener h;
    /** Whether the close icon is pressed. */
    public boolean m;
    /** The chip's drawable state (text, close icon shown K, checkable Q). */
    public final chipselection.ChipSelectionState e = new chipselection.ChipSelectionState();
    /** The chip's accessibility helper (close icon as a virtual view) and whether it is in use. */
    public r3.b_2 q;
    public boolean r;
    private boolean mCloseIconVisible;
    private CharSequence mCloseIconContentDescription;
    private CompoundButton.OnCheckedChangeListener mInternalListener;
    private CompoundButton.OnCheckedChangeListener mUserListener;

    public Chip(Context context) { this(context, null); }
    public Chip(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public Chip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setButtonDrawable(null);
        setGravity(Gravity.CENTER);
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(16 * getResources().getDisplayMetrics().density);
        bg.setColor(Color.rgb(0xe0, 0xe0, 0xe0));
        setBackground(bg);
        int p = Math.round(12 * getResources().getDisplayMetrics().density);
        setPadding(p, getPaddingTop(), p, getPaddingBottom());
        super.setOnCheckedChangeListener((button, checked) -> {
            if (mInternalListener != null) mInternalListener.onCheckedChanged(button, checked);
            if (mUserListener != null) mUserListener.onCheckedChanged(button, checked);
        });
    }

    @Override public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) { mUserListener = listener; }
    /** The listener the ChipGroup uses to keep its selection. */
    public void setOnCheckedChangeListenerInternal(CompoundButton.OnCheckedChangeListener listener) { mInternalListener = listener; }

    public void setOnCloseIconClickListener(View.OnClickListener listener) { h = listener; }
    public void setCloseIconVisible(boolean visible) { mCloseIconVisible = visible; e.K = visible; }
    public boolean isCloseIconVisible() { return mCloseIconVisible; }
    /** Whether a close icon is shown. */
    public final boolean d() { return mCloseIconVisible; }
    public CharSequence getCloseIconContentDescription() { return mCloseIconContentDescription; }
    public void setCloseIconContentDescription(CharSequence description) { mCloseIconContentDescription = description; }
    public void setChipBackgroundColorResource(int id) { ((GradientDrawable) getBackground()).setColor(getContext().getColorStateList(id)); }
    public void setCheckable(boolean checkable) { setClickable(checkable); e.Q = checkable; }

    /** The close icon's touch area: a square at the end of the chip. */
    public static RectF a(Chip chip) {
        float size = chip.getHeight();
        return new RectF(chip.getWidth() - size, 0, chip.getWidth(), size);
    }

    /** The close icon's bounds, in whole pixels. */
    public static Rect b(Chip chip) {
        RectF r = a(chip);
        return new Rect((int) r.left, (int) r.top, (int) r.right, (int) r.bottom);
    }

    @Override public CharSequence getAccessibilityClassName() { return "com.google.android.material.chip.Chip"; }
}
