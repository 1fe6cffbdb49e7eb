/*
 * Callback whose reaction depends on a. In mode 0, b is a t_2 target: on failure (n) or on an
 * asynchronous result (o), it sets target.d and calls a() on the listener from target.e, if there
 * is one. In any other mode, b is a Chip: a failure is ignored, and a delivered typeface refreshes
 * the chip's text and layout.
 */
package com.google.android.material.internal;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import chipselection.ChipSelectionState;

/** Font callback: mode 0 updates a t_2 target, any other mode refreshes a chip's text. */
public final class r_2 extends com.valmeza.etas.utils.b_2 {
    public final int a;
    public final Object b;

    public r_2(Object targetObject, int kind) {
        this.a = kind;
        this.b = targetObject;
    }

    private final void s(int i) {}

    @Override
    public final void n(int reason) {
        switch (this.a) {
            case 0: {
                t_2 target = (t_2) this.b;
                target.d = true;
                s_2 listener = (s_2) target.e.get();
                if (listener != null) {
                    listener.a();
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void o(Typeface typeface, boolean synchronous) {
        switch (this.a) {
            case 0:
                // A synchronous result in mode 0 is ignored; only an asynchronous one marks the
                // target and notifies the listener.
                if (!synchronous) {
                    t_2 target = (t_2) this.b;
                    target.d = true;
                    s_2 listener = (s_2) target.e.get();
                    if (listener != null) {
                        listener.a();
                    }
                }
                return;
            default: {
                Chip chip = (Chip) this.b;
                ChipSelectionState state = chip.e;
                // The chip's text becomes the state's text when shouldDrawText is true and is
                // otherwise re-set to its current text. Either way, requestLayout and invalidate
                // follow, so the chip is measured and drawn again.
                chip.setText(state.shouldDrawText ? state.text : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            }
        }
    }
}
