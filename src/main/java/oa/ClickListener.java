/*
 * Clicks of the young-mode screens by kind: kind 0, the title bar's back arrow
 * (YoungVerifyCodeActivity), closes the screen it was built with; kind 1, its submit button,
 * hands the entered passcode to YoungVerifyCodeActivity.handleSubmit.
 */
package oa;

import android.app.Activity;
import android.view.View;

import com.dx.ttchat.activity.young.YoungVerifyCodeActivity;

public final class ClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.finish();
        } else if (kind == 1) {
            YoungVerifyCodeActivity.handleSubmit((YoungVerifyCodeActivity) activity);
        }
    }
}
