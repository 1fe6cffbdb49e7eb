/*
 * Handles clicks for YoungModeDialog. Action 0 only dismisses the dialog. Any other action opens
 * YoungShowActivity and then dismisses.
 */
package app.dialog;

import android.content.Intent;
import android.view.View;

import com.dx.ttchat.activity.young.YoungShowActivity;

/**
 * 青少年相关对话框点击
 */
public final class YoungDialogClickListener implements View.OnClickListener {
    public final int action;
    public final YoungModeDialog dialog;

    public YoungDialogClickListener(YoungModeDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        YoungModeDialog dialog = this.dialog;
        switch (action) {
            case 0:
                dialog.dismiss();
                break;
            default:
                {
                    // The activity is started before dismiss, while the fragment is still attached
                    // and getContext and startActivity still have a host.
                    dialog.startActivity(new Intent(dialog.getContext(), YoungShowActivity.class));
                    dialog.dismiss();
                }
                break;
        }
    }
}
