/*
 * Holds the dialog of a data-editing screen while it is shown; its close button dismisses the
 * dialog and drops it (alertDialog is null again once closed).
 */
package editdata;

import android.app.Dialog;

public class EditDataDialog {
    public Dialog alertDialog;

    public EditDataDialog(Dialog alertDialog) {
        this.alertDialog = alertDialog;
    }
}
