/*
 * App events an ImageLoader (the video trends pager) listens to, by kind: 0 (event_refresh_say_hello)
 * repaints the pages, whose greet buttons follow the greeted state; 1 (event_code_203, the server's
 * "not enough coins") opens the recharge dialog with out_no_money set, while the pager is in front.
 */
package app.ui3;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.dialog.RechargeDialog;

import rx.functions.Action1;

public final class TrendsEventListener implements Action1 {
    public final ImageLoader host;
    public final int kind;

    public TrendsEventListener(ImageLoader host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void call(Object message) {
        switch (kind) {
            case 0:
                if (host.pagerAdapter != null) {
                    host.pagerAdapter.notifyDataSetChanged();
                }
                return;
            default: {
                FragmentActivity activity = host.getActivity();
                if (activity == null || !host.resumed || host.hidden) {
                    return;
                }
                RechargeDialog dialog = new RechargeDialog();
                Bundle bundle = new Bundle();
                bundle.putBoolean("out_no_money", true);
                dialog.setArguments(bundle);
                dialog.show(activity.getSupportFragmentManager(), "RechargeDialog");
            }
        }
    }
}
