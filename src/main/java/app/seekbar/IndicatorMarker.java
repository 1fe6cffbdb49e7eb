/*
 * The bubble of a discrete seek bar's value indicator: it draws its IndicatorDrawable behind a
 * one-line label (textView) and is sized for the widest label it was given (applyText), plus the
 * spacing kept below it over the thumb. The drawable's opening and closing come back here: the
 * label shows once the bubble is open and hides before it is gone, and the indicator view holding
 * the bubble hears both.
 */
package app.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import fe.IndicatorCallback;
import fe.IndicatorDrawable;

public final class IndicatorMarker extends ViewGroup implements IndicatorCallback {
    public TextView textView;
    /** Pixels kept free under the bubble. */
    public int spacing;
    public IndicatorDrawable markerDrawable;
    /** Side of the square the label fits in. */
    private int labelSize;

    public IndicatorMarker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    /** Sizes the bubble for text (the widest label it will show). */
    public void applyText(String text) {
        if (textView.getParent() == null) {
            addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        textView.setText(text);
        textView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        labelSize = Math.max(textView.getMeasuredWidth(), textView.getMeasuredHeight());
        requestLayout();
    }

    public void animateOpen() {
        if (markerDrawable != null) {
            markerDrawable.animateToPressed();
        }
    }

    public void animateClose() {
        if (textView != null) {
            textView.setVisibility(View.INVISIBLE);
        }
        if (markerDrawable != null) {
            markerDrawable.animateToNormal();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (textView != null && textView.getParent() == this) {
            measureChild(textView, widthMeasureSpec, heightMeasureSpec);
        }
        int width = labelSize + getPaddingLeft() + getPaddingRight();
        int height = labelSize + getPaddingTop() + getPaddingBottom();
        // The drop's point reaches about 0.41 of its size further down.
        int tip = (int) ((1.41f * labelSize - labelSize) / 2f);
        setMeasuredDimension(width, height + tip + spacing);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int bottom = getHeight() - getPaddingBottom() - spacing;
        if (textView != null && textView.getParent() == this) {
            int w = textView.getMeasuredWidth();
            int h = textView.getMeasuredHeight();
            int cx = (left + right) / 2;
            int cy = top + labelSize / 2;
            textView.layout(cx - w / 2, cy - h / 2, cx + w / 2 + w % 2, cy + h / 2 + h % 2);
        }
        if (markerDrawable != null) {
            markerDrawable.setBounds(0, 0, getWidth(), bottom + getPaddingBottom());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (markerDrawable != null) {
            markerDrawable.draw(canvas);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == markerDrawable || super.verifyDrawable(who);
    }

    @Override
    public void release() {
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
        }
        ViewParent parent = getParent();
        if (parent instanceof IndicatorCallback) {
            ((IndicatorCallback) parent).release();
        }
    }

    @Override
    public void hide() {
        ViewParent parent = getParent();
        if (parent instanceof IndicatorCallback) {
            ((IndicatorCallback) parent).hide();
        }
    }
}
