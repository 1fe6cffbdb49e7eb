/*
 * Run on the UI thread after a background step ends (kind says which): it hides what was shown while
 * the step ran, the owner's progress and its dialog. The owner is a callback whose public target is
 * the dialog (or the dialog itself): kind 12 (a voice note uploaded) dismisses it.
 */
package app.fragment;

import android.app.Dialog;

import app.dispatch2.MultiCallback;

public final class HideRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public HideRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    private static Object targetOf(Object owner) {
        return owner instanceof MultiCallback ? ((MultiCallback) owner).target : owner;
    }

    @Override
    public void run() {
        Object target = owner == null ? null : targetOf(owner);
        if (target instanceof androidx.fragment.app.DialogFragment) {
            androidx.fragment.app.DialogFragment fragment = (androidx.fragment.app.DialogFragment) target;
            if (fragment.isAdded()) {
                fragment.dismissAllowingStateLoss();
            }
        } else if (target instanceof Dialog) {
            ((Dialog) target).dismiss();
        }
    }
}
