/*
 * The two buttons of CouponDialog (free message coupons): kind 0 closes it, kind 1 closes it and
 * goes to the messages tab, where the coupons are used.
 */
package app.dialog;

import android.view.View;

import app.callback.CallbackDispatcher;

public final class CouponClickListener implements View.OnClickListener {
    public final CouponDialog dialog;
    public final int kind;

    public CouponClickListener(CouponDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (kind == 1) {
            CallbackDispatcher.getInstance().postToSubjects("event_goto_msg", "event_goto_msg");
        }
    }
}
