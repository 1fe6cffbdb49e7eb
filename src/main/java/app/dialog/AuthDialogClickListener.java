/*
 * Routes clicks from AuthWelcomeDialog's two views. Action 0 dismisses the dialog and opens
 * RealAuthInputActivity from the dialog's activity; any other action only dismisses it.
 */
package app.dialog;

import android.content.Intent;
import android.view.View;

import com.dx.ttchat.activity.auth.RealAuthInputActivity;

public final class AuthDialogClickListener implements View.OnClickListener {
  public final AuthWelcomeDialog dialog;

  public AuthDialogClickListener(AuthWelcomeDialog authWelcomeDialog, int i) {
    this.action = i;
    this.dialog = authWelcomeDialog;
  }

  public final int action;

  @Override
  public final void onClick(View view) {
    // The action code is fixed at construction; AuthWelcomeDialog passes 0 for its button and 1
    // for its close image.
    switch (action){
      case 0:
        AuthWelcomeDialog authWelcomeDialog = this.dialog;
        authWelcomeDialog.dismiss();
        authWelcomeDialog.startActivity(new Intent(authWelcomeDialog.getActivity(), RealAuthInputActivity.class));
        break;
      default:
        this.dialog.dismiss();
        break;
    }
  }
}
