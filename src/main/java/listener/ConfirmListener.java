/*
 * Told when the user confirms a choice dialog (VipPriceDialog passes the clicked confirm button);
 * the dialog's selection is read from the dialog itself.
 */
package listener;

import android.view.View;

public interface ConfirmListener {
    void onClick(View view);
}
