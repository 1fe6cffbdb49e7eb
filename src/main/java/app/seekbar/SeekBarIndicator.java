/*
 * Holds the window-side state for a seek bar's indicator: the view, the window manager it is shown
 * through, a visible flag and an offset array. hide removes the view from the window only while
 * the flag is set, and moveTo shifts the bubble to a new pixel position. The second constructor
 * stores a ScrollModel and StateFactory state holders in the same Object fields. The casts in hide
 * and moveTo assume the first constructor was used.
 */
package app.seekbar;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.WindowManager;

import androidx.compose.foundation.lazy.layout.h0_2;

import scroll.ScrollModel;

import state.StateFactory;

public final class SeekBarIndicator {
    public Object drawable;
    public final Object indicatorView;
    public final Object motion;
    public Object offsets;
    public final Object windowManager;
    public boolean visible;

    public SeekBarIndicator(final Context context, final AttributeSet attrs, final int bottomStyleResId, final String initialValue, final int elevation, final int animDuration) {
        // Only the first slot is read; moveTo adds it as the horizontal offset.
        this.offsets = new int[2];
        this.motion = new Point();
        this.windowManager = (WindowManager) context.getSystemService("window");
        this.indicatorView = new SeekBarIndicatorView(this, context, attrs, bottomStyleResId, initialValue, elevation, animDuration);
    }

    public void hide() {
        // The flag makes a repeated hide do nothing, so the view is removed from the window at
        // most once per showing.
        if (visible) {
            visible = false;
            ((WindowManager) windowManager).removeViewImmediate((SeekBarIndicatorView) indicatorView);
        }
    }

    public void moveTo(final int progress) {
        // Shift by the stored horizontal offset
        int relativeProgress = progress + ((int[]) offsets)[0];

        final SeekBarIndicatorView indicatorView = (SeekBarIndicatorView) this.indicatorView;
        indicatorView.position = relativeProgress;
        // Moves the bubble by the gap between its current left and the centered left. For position
        // 300, width 120 and left 200, the shift is 300 - 60 - 200 = 40.
        indicatorView.bubble.offsetLeftAndRight(relativeProgress - indicatorView.bubble.getMeasuredWidth() / 2 - indicatorView.bubble.getLeft());
        // Without hardware acceleration, the moved bubble is redrawn by invalidating the whole
        // view.
        if (!indicatorView.isHardwareAccelerated()) {
            indicatorView.invalidate();
        }
    }

    public SeekBarIndicator(final int value, final float f, final ScrollModel model) {
        this.windowManager = model;
        this.indicatorView = StateFactory.intState(value);
        this.drawable = StateFactory.floatState(f);
        this.motion = new h0_2(value, 30, 100);
    }
}
