/*
 * The two buttons of ActionDialog, the tips shown before the face check of real-name
 * verification: kind 0 closes the tips, kind 1 closes them and starts the face check on
 * RealAuthInputActivity.
 */
package app.dialog;

import android.view.View;

import com.dx.ttchat.activity.auth.RealAuthInputActivity;

public final class WithdrawalHolder implements View.OnClickListener {
    public final ActionDialog dialog;
    public final int kind;

    public WithdrawalHolder(ActionDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (kind == 1 && dialog.getActivity() instanceof RealAuthInputActivity) {
            ((RealAuthInputActivity) dialog.getActivity()).startFaceVerify();
        }
    }
}
