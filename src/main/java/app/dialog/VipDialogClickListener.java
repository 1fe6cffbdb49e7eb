/*
 * Click handler for VipTipDialog. Action 0 dismisses the dialog for a VIP user, or opens
 * VipActivity first for a non-VIP user; any other action only dismisses.
 */
package app.dialog;

import android.view.View;

import com.dx.ttchat.activity.VipActivity;

public final class VipDialogClickListener implements View.OnClickListener {
  public final VipTipDialog vipTipDialog;

     public VipDialogClickListener(VipTipDialog vipTipDialog1, int i) {
      this.action = i;
      this.vipTipDialog = vipTipDialog1;
  }
  
  public final int action;

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        VipTipDialog vipTipDialog0 = this.vipTipDialog;
        // isVip is read from the dialog at click time, so it reflects whatever value the dialog
        // holds then.
        if (vipTipDialog0.hasVip) {
          vipTipDialog0.dismiss();
        } else {
          VipActivity.start(vipTipDialog0.getActivity());
          vipTipDialog0.dismiss();
        }
        break;
      default:
        //cancel
        this.vipTipDialog.dismiss();
        break;
    }

  }
}
