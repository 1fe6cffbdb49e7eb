/*
 * Click handler for AvatarNeedDialog. Action 0 dismisses the dialog and opens EditInfoActivity
 * from its activity; any other action only dismisses it.
 */
package app.dialog;

import android.content.Intent;
import android.view.View;

import com.dx.ttchat.activity.EditInfoActivity;

public final class AvatarDialogClickListener implements View.OnClickListener {
  public final AvatarNeedDialog dialog;

  public AvatarDialogClickListener(AvatarNeedDialog avatarNeedDialog0, int i) {
    this.action = i;
    this.dialog = avatarNeedDialog0;
  }

  public final int action;

  @Override
  public final void onClick(View view) {
    // AvatarNeedDialog passes 0 for its action button and 1 for its icon view.
    switch (action){
      case 0:
        AvatarNeedDialog avatarNeedDialog0 = this.dialog;
        avatarNeedDialog0.dismiss();
        avatarNeedDialog0.startActivity(new Intent(avatarNeedDialog0.getActivity(), EditInfoActivity.class));
        break;
      default:
        this.dialog.dismiss();
        break;
    }
  }
}
