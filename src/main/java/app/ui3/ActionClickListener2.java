/*
 * Clicks on the VIP price options of PaymentFragment: the tapped row (its adapter position is the
 * view's tag) becomes the chosen option.
 */
package app.ui3;

import android.view.View;

import app.vip.PaymentFragment;

public final class ActionClickListener2 implements vip.VipTimeClickListener {
    public final PaymentFragment fragment;
    public final int mode;

    public ActionClickListener2(PaymentFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        if (tag instanceof Integer) {
            fragment.selectPrice((Integer) tag);
        }
    }
}
