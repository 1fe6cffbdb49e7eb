/*
 * Click listener for CommonDialog's two buttons: it dismisses the dialog, clears the holder's
 * reference to it, then reports the choice. Index 0 means the left button and calls sel_button_1;
 * any other index calls sel_button_2.
 */
package app.ui.click;

import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {
    public final CommonDialog holder;
    public final int buttonIndex;

    public DialogButtonListener(CommonDialog commonDialog, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.holder = commonDialog;
    }

    @Override
    public final void onClick(View view) {
        CommonDialog commonDialog = this.holder;
        switch (this.buttonIndex) {
            case 0:
                commonDialog.dialog.dismiss();
                commonDialog.dialog = null;
                commonDialog.listener.sel_button_1();
                return;
            default:
                commonDialog.dialog.dismiss();
                commonDialog.dialog = null;
                commonDialog.listener.sel_button_2();
                return;
        }
    }
}
