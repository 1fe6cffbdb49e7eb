/*
 * Click listener that retries failed network calls: kind 0 uses a BaseActivity's baseCall and any
 * other kind a BaseFragment's callManager, so the target must match its kind's type.
 */
package com.dx.ttchat;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public RetryClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                ((BaseActivity) this.target).baseCall.retryFailedCalls();
                return;
            default:
                ((BaseFragment) this.target).callManager.retryFailedCalls();
                return;
        }
    }
}
