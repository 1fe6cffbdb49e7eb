/* Stand-in for AndroidX CardView (Google's repository is not reachable here): a FrameLayout drawn on a rounded-rectangle
 * background (card color, corner radius, elevation) with content padding inside it. */
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

public class CardView extends FrameLayout {
    private final GradientDrawable mBackground = new GradientDrawable();
    private float mRadius;
    private float mMaxElevation;
    private boolean mUseCompatPadding, mPreventCornerOverlap = true;
    /** Content padding (inside the card). */
    public final Rect c = new Rect();
    /** Shadow insets around the content. */
    public final Rect d = new Rect();

    public CardView(Context context) { this(context, null); }
    public CardView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int color = Color.WHITE;
        float elevation = 0;
        int padding = -1;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String n = attrs.getAttributeName(i);
                switch (n) {
                    case "cardCornerRadius": mRadius = dimF(attrs, i); break;
                    case "cardElevation": elevation = dimF(attrs, i); break;
                    case "cardMaxElevation": mMaxElevation = dimF(attrs, i); break;
                    case "cardBackgroundColor": color = colorOf(attrs, i, color); break;
                    case "cardUseCompatPadding": mUseCompatPadding = attrs.getAttributeBooleanValue(i, false); break;
                    case "cardPreventCornerOverlap": mPreventCornerOverlap = attrs.getAttributeBooleanValue(i, true); break;
                    case "contentPadding": padding = Math.round(dimF(attrs, i)); break;
                    case "contentPaddingLeft": c.left = Math.round(dimF(attrs, i)); break;
                    case "contentPaddingTop": c.top = Math.round(dimF(attrs, i)); break;
                    case "contentPaddingRight": c.right = Math.round(dimF(attrs, i)); break;
                    case "contentPaddingBottom": c.bottom = Math.round(dimF(attrs, i)); break;
                    default: break;
                }
            }
        }
        if (padding >= 0) c.set(padding, padding, padding, padding);
        mBackground.setColor(color);
        mBackground.setCornerRadius(mRadius);
        setBackground(mBackground);
        setElevation(elevation);
        setClipToOutline(true);
        e(this, c.left, c.top, c.right, c.bottom);
    }

    private float dimF(AttributeSet attrs, int i) {
        return ConstraintLayout.LayoutParams.dimF(attrs, i, getContext());
    }

    private int colorOf(AttributeSet attrs, int i, int def) {
        int res = attrs.getAttributeResourceValue(i, 0);
        if (res != 0) return getContext().getColor(res);
        String v = attrs.getAttributeValue(i);
        try { return v != null && v.startsWith("#") ? Color.parseColor(v) : attrs.getAttributeIntValue(i, def); } catch (IllegalArgumentException ex) { return def; }
    }

    /** Sets the card's real padding (shadow plus content padding). */
    public static void e(CardView card, int left, int top, int right, int bottom) {
        card.superSetPadding(left, top, right, bottom);
    }

    private void superSetPadding(int l, int t, int r, int b) { super.setPadding(l, t, r, b); }

    @Override public void setPadding(int left, int top, int right, int bottom) {}
    @Override public void setPaddingRelative(int start, int top, int end, int bottom) {}

    public void setContentPadding(int left, int top, int right, int bottom) {
        c.set(left, top, right, bottom);
        e(this, d.left + left, d.top + top, d.right + right, d.bottom + bottom);
    }
    public int getContentPaddingLeft() { return c.left; }
    public int getContentPaddingTop() { return c.top; }
    public int getContentPaddingRight() { return c.right; }
    public int getContentPaddingBottom() { return c.bottom; }

    public void setCardBackgroundColor(int color) { mBackground.setColor(color); invalidate(); }
    public void setCardBackgroundColor(ColorStateList color) { mBackground.setColor(color); invalidate(); }
    public ColorStateList getCardBackgroundColor() { ColorStateList c = mBackground.getColor(); return c != null ? c : ColorStateList.valueOf(Color.WHITE); }
    public void setRadius(float radius) { mRadius = radius; mBackground.setCornerRadius(radius); invalidate(); }
    public float getRadius() { return mRadius; }
    public void setCardElevation(float elevation) { setElevation(elevation); }
    public float getCardElevation() { return getElevation(); }
    public void setMaxCardElevation(float maxElevation) { mMaxElevation = maxElevation; }
    public float getMaxCardElevation() { return mMaxElevation; }
    public void setUseCompatPadding(boolean useCompatPadding) { mUseCompatPadding = useCompatPadding; }
    public boolean getUseCompatPadding() { return mUseCompatPadding; }
    public void setPreventCornerOverlap(boolean preventCornerOverlap) { mPreventCornerOverlap = preventCornerOverlap; }
    public boolean getPreventCornerOverlap() { return mPreventCornerOverlap; }
}
