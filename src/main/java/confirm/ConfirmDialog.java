/*
 * The beauty panels' confirm dialog: a message with a cancel (tv_cancel) and a confirm (tv_confirm)
 * button. Either button closes it; confirm also runs the callbacks' confirm action.
 */
package confirm;

import android.app.Dialog;
import android.content.Context;

import action.DialogCallbacks;

public class ConfirmDialog extends Dialog {
    public DialogCallbacks callbacks;

    public ConfirmDialog(Context context, DialogCallbacks callbacks) {
        super(context);
        this.callbacks = callbacks;
    }
}
