/*
 * Click handler for InviteRemindDialog. Code 0 opens the invite sharing web page with the dialog's
 * context and then dismisses. Every other code only dismisses.
 */
package app.dialog;

import android.view.View;

import com.dx.ttchat.activity.invite.InviteShareWebActivity;

public final class InviteClickListener implements View.OnClickListener {

    public final int action;
    public final InviteRemindDialog dialog;

    public InviteClickListener(InviteRemindDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                InviteRemindDialog dialog = this.dialog;
                // The activity starts before dismiss, using the dialog's context.
                InviteShareWebActivity.start(dialog.getContext());
                dialog.dismiss();
                return;
            }
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
