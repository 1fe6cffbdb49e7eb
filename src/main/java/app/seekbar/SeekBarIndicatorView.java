/*
 * Frame layout that holds one IndicatorMarker bubble for a discrete seek bar and moves it sideways
 * to a pixel position. The constructor builds the bubble from the seek bar's styled attributes: a
 * single-line text label, a colored IndicatorDrawable whose callbacks go to the marker, an
 * elevation and an outline. The owning SeekBarIndicator sets the position and shifts the bubble,
 * and layout then centers the bubble there. hide notifies the owner's listener before the owner
 * takes the view out of the window.
 */
package app.seekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.faceunity.nama.R;

import ee.IndicatorOutlineProvider;
import fe.IndicatorCallback;
import fe.IndicatorDrawable;

public final class SeekBarIndicatorView extends FrameLayout implements IndicatorCallback {
    public final IndicatorMarker bubble;
    public final SeekBarIndicator owner;
    /**
     * Horizontal pixel where the bubble's center goes. SeekBarIndicator.moveTo sets it and
     * onLayout reads it.
     */
    public int position;

    public SeekBarIndicatorView(SeekBarIndicator seekBarIndicator, Context context, AttributeSet attributeSet, int defStyle, String str, int drawableSize, int spacing) {
        super(context);
        this.owner = seekBarIndicator;
        IndicatorMarker marker = new IndicatorMarker(context, attributeSet, defStyle);
        marker.setVisibility(0);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // The typed array supplies the text appearance, color and elevation, and it is recycled
        // only after the last of these is read.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.DiscreteSeekBar, R.attr.discreteSeekBarStyle, R.style.Widget_DiscreteSeekBar);
        float density = displayMetrics.density;
        // Padding is twice one dp truncated to whole pixels: a density of 2.75 gives (int) 2.75 =
        // 2, so the padding is 4 px.
        int padding = ((int) (1.0f * density)) * 2;
        int resourceId = obtainStyledAttributes.getResourceId(R.styleable.DiscreteSeekBar_dsb_indicatorTextAppearance, R.style.Widget_DiscreteIndicatorTextAppearance);
        TextView textView = new TextView(context);
        marker.textView = textView;
        textView.setPadding(padding, 0, padding, 0);
        textView.setTextAppearance(context, resourceId);
        textView.setGravity(17);
        textView.setText(str);
        textView.setMaxLines(1);
        textView.setSingleLine(true);
        textView.setTextDirection(5);
        textView.setVisibility(4);
        marker.setPadding(padding, padding, padding, padding);
        marker.applyText(str);
        marker.spacing = spacing;
        IndicatorDrawable indicatorDrawable = new IndicatorDrawable(obtainStyledAttributes.getColorStateList(R.styleable.DiscreteSeekBar_dsb_indicatorColor), drawableSize);
        marker.markerDrawable = indicatorDrawable;
        // The drawable both redraws through the marker as its Drawable callback and reports to it
        // as its listener, so both paths lead back to the marker.
        indicatorDrawable.setCallback(marker);
        indicatorDrawable.listener = marker;
        indicatorDrawable.padding = padding;
        // Elevation falls back to 8 dp when the style sets none, which is 16 px at density 2.
        ViewCompat.setElevation(marker, obtainStyledAttributes.getDimension(R.styleable.DiscreteSeekBar_dsb_indicatorElevation, density * 8.0f));
        marker.setOutlineProvider(new IndicatorOutlineProvider(indicatorDrawable, 0));
        obtainStyledAttributes.recycle();
        this.bubble = marker;
        addView(marker, new FrameLayout.LayoutParams(-2, -2, 51));
    }

    @Override
    public final void hide() {
        SeekBarIndicator seekBarIndicator = this.owner;
        com.faceunity.nama.seekbar.a_2 listener = (com.faceunity.nama.seekbar.a_2) seekBarIndicator.drawable;
        // The owner's drawable field may be unset, so the listener call is skipped when it is
        // null; the owner is hidden either way.
        if (listener != null) {
            listener.a();
        }
        seekBarIndicator.hide();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        IndicatorMarker marker = this.bubble;
        int measuredWidth = marker.getMeasuredWidth();
        // Center the bubble on the current position
        int markerLeft = this.position - (measuredWidth / 2);
        marker.layout(markerLeft, 0, marker.getMeasuredWidth() + markerLeft, marker.getMeasuredHeight());
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.measureChildren(widthMeasureSpec, heightMeasureSpec);
        // The view takes the full width offered but only the bubble's height. measureChildren has
        // to run first so that this height is current.
        this.setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), this.bubble.getMeasuredHeight());
    }

    @Override
    public final void release() {
        Object listener = this.owner.drawable;
    }
}
