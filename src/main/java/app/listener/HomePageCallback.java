/*
 * RxJava Action1 for HomePageActivity events. Id 0 (event_call_free_no: the free calls ran out)
 * hides the free-call animation, and any other id opens a recharge dialog with out_no_money set.
 * The event value itself is never read.
 */
package app.listener;

import android.os.Bundle;
import android.view.View;

import com.dx.ttchat.activity.HomePageActivity;

import app.dialog.RechargeDialog;
import app.util6.AppUtils;
import rx.functions.Action1;

public final class HomePageCallback implements Action1 {
    public final int actionId;
    public final HomePageActivity activity;

    public HomePageCallback(HomePageActivity owner, int classId) {
        this.actionId = classId;
        this.activity = owner;
    }

    @Override // rx.functions.Action1
    public final void call(Object event) {
        switch (this.actionId) {
            case 0:
                this.activity.binding.animationView.setVisibility(View.GONE);
                return;
            default:
                // Only show the recharge dialog when this page is in front
                if (AppUtils.getTopActivity().equals(this.activity)) {
                    RechargeDialog dialog = new RechargeDialog();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("out_no_money", true);
                    dialog.setArguments(bundle);
                    dialog.show(this.activity.getSupportFragmentManager(), "RechargeDialog");
                    return;
                }
                return;
        }
    }
}
