/*
 * Click handler for SignRewardDialog's cover and thumbnail views; action 0 and every other action
 * code just dismiss the dialog.
 */
package app.dialog;

import android.view.View;

public final class SignDialogClickListener implements View.OnClickListener {

  public final SignRewardDialog dialog;
  public final int action;


  public SignDialogClickListener(SignRewardDialog signRewardDialog1, int i) {
    this.action = i;
    this.dialog = signRewardDialog1;
  }

  @Override
  public final void onClick(View view) {
    switch (action){
      case 0:
        this.dialog.dismiss();
        break;
      default:
        this.dialog.dismiss();
        break;
    }
  }
}
