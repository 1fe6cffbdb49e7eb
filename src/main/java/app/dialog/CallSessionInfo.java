/*
 * The back key on two dialogs, by kind: on RecommendDialog (0) it plays the shrinking close
 * animation instead of closing at once; on VoiceNoteDialog (1) it closes the dialog. Other keys
 * are left to the dialog.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class CallSessionInfo implements DialogInterface.OnKeyListener {
    public final Object dialog;
    public final int kind;

    public CallSessionInfo(Object dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public boolean onKey(DialogInterface di, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
            return keyCode == KeyEvent.KEYCODE_BACK;
        }
        if (kind == 0) {
            ((RecommendDialog) dialog).animateDismiss();
        } else {
            ((VoiceNoteDialog) dialog).dismiss();
        }
        return true;
    }
}
