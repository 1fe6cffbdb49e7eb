/*
 * When callStatus is 6, shows the call controls again and puts the video layout back. It swaps the
 * video views back if the local one is at the bottom, and restores the saved right margin of
 * marginContainer.
 */
package com.dx.ttchat.callplus;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import rx.functions.Action1;

public final class CallMainVisibilityAction implements Action1 {

    public final CallMainActivity activity;

    public CallMainVisibilityAction(CallMainActivity a) {
        super();
        this.activity = a;
    }

    @Override
    public final void call(Object o) {
        final CallMainActivity a = activity;
        if (CallMainActivity.callStatus == 6) {
            a.binding.dialogSupLayout.setVisibility(View.VISIBLE);
            // The option button returns only if the local user is not banned and it is INVISIBLE.
            // A GONE button stays hidden.
            if (!a.bannedMe && a.binding.userInfoLayout.getVisibility() == View.INVISIBLE) {
                a.binding.userInfoLayout.setVisibility(View.VISIBLE);
            }
            if (a.localInBottom) {
                a.swapVideoViews();
            }
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)
                    a.binding.authFailLayout.getLayoutParams();
            // The saved margin is applied and then set to zero, so a second run sets the margin to
            // 0.
            params.rightMargin = a.savedRightMargin;
            a.binding.authFailLayout.setLayoutParams(params);
            a.savedRightMargin = 0;
        }
    }
}
