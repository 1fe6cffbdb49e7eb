/*
 * Handles the two VoucherDialog clicks. Action 0 dismisses the dialog and posts event_to_firstpage
 * through CallbackDispatcher; any other action dismisses it and sends the hosting MainActivity's
 * task to the background.
 */
package app.dialog;

import android.view.View;

import app.callback.CallbackDispatcher;
import com.dx.ttchat.activity.MainActivity;

public final class VoucherDialogClickListener implements View.OnClickListener{

  public final int action;
  public final VoucherDialog voucherDialog;


  public VoucherDialogClickListener(VoucherDialog voucherDialog2, int action) {
    this.action = action;
    this.voucherDialog = voucherDialog2;
  }


  @Override
  public final void onClick(View view) {
    switch (action){

      case 0:
        this.voucherDialog.dismiss();
        CallbackDispatcher.getInstance().postToSubjects("event_to_firstpage","event_to_firstpage");
        break;

      default:
        VoucherDialog this_ = this.voucherDialog;
        this_.dismiss();
        MainActivity context = (MainActivity) this_.getActivity();
        // moveTaskToBack returns false when the task could not be moved, and only then is the
        // activity finished and the process exited with status 0.
        if (!context.moveTaskToBack(true)) {
          context.finish();
          System.exit(0);
        }
        break;


    }
  }
}
