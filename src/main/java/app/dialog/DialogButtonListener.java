/*
 * Click handler for SignInDialog. Kind 0 dismisses the dialog; any other kind sends the sign-in
 * request through the dialog's getDataFromServer, with the response handed to ResponseCallback
 * kind 21. SignInDialog attaches kind 0 to its close view and kind 1 to its sign view.
 */
package app.dialog;

import android.view.View;

import app.api.ApiClient;
import app.invite.click.ResponseCallback;

public final class DialogButtonListener implements View.OnClickListener {
    // Selects which click action this listener performs
    public final int kind;
    public final SignInDialog dialog;

    public DialogButtonListener(SignInDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            
            case 0:
                this.dialog.dismiss();
                break;

            default:
                this.dialog.getDataFromServer(ApiClient.getInstance().getService().signIn(""), new ResponseCallback(this.dialog, 21));
                break;
        }
    }
}
