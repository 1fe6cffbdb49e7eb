/*
 * The call screen's snapshot kept in AppDataCache.callPlusSession while the call runs in the
 * floating window (startFloatWindow writes it, a reopened call screen and the end screen read it):
 * call ids, the peer, timing, free seconds, price, direction and like count.
 *
 * The same class listens to dialog animations (kind): kind 0 is the recommendation dialog's dismiss
 * animation, which closes the dialog when it ends; kind 1 its page switch, which needs nothing at
 * its end.
 */
package com.dx.ttchat.callplus;

import android.animation.Animator;

import androidx.fragment.app.DialogFragment;

public class CallSessionInfo2 implements Animator.AnimatorListener {
    public String callId;
    public String peerUserId;
    public long callBaseTime;
    public int freeSeconds;
    public String avatarUrl;
    public String peerName;
    public String myCallId;
    public String price;
    public int callDirection;
    public String goodCount;

    private final Object host;
    private final int kind;

    public CallSessionInfo2() {
        this(null, -1);
    }

    public CallSessionInfo2(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 0 && host instanceof DialogFragment) {
            DialogFragment dialog = (DialogFragment) host;
            if (dialog.isAdded()) dialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
