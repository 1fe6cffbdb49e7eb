/*
 * Handles clicks for ChargePackDialog2: action 0 requests charge info for the selected pack and
 * hands the reply to ResponseCallback code 19, and any other action closes the dialog.
 */
package app.dialog;

import android.view.View;

import app.api.ApiClient;
import app.invite.click.ResponseCallback;

public final class ButtonClickListener implements View.OnClickListener {

    public final int action;
    public final ChargePackDialog2 dialog;

    public ButtonClickListener(ChargePackDialog2 dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                ChargePackDialog2 dialog = this.dialog;
                // When fromAccount is 1, the confirm action only closes the dialog.
                if (dialog.fromAccount == 1) {
                    dialog.dismiss();
                    return;
                }
                // selIndex 0 maps to channel "1", 1 maps to "2", and anything else keeps "0".
                int selected = dialog.selIndex;
                String channel = "0";
                if (selected == 0) {
                    channel = "1";
                } else if (selected == 1) {
                    channel = "2";
                }
                this.dialog.getDataFromServer(ApiClient.getInstance().getApi().getChargeInfo(null, channel, String.valueOf(this.dialog.chargePack.getProduct_id()), "1"), new ResponseCallback(this.dialog,19));
                break;
            default:
                this.dialog.dismiss();
        }
    }
}
