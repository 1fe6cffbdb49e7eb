/*
 * Click handler for ChargePackDialog, one action code per instance. Code 0 closes the dialog.
 * Codes 1 and 2 swap the two check icons and record the payment method in pendingIndex. Code 3
 * turns the current pack and method into a createOrder request. Codes 4, 5 and any higher value
 * pick pack 1, 2 or 3 through ChargePackDialog.selectPack.
 */
package app.dialog;

import android.view.View;
import android.widget.ImageView;

import app.api.ApiClient;
import app.invite.click.ResponseCallback;

import com.dx.ttchat.model.ChargePack;
import com.dx.ttchat.util.AppDataCache;

public final class ChargeClickListener implements View.OnClickListener {

    public final int action;
    public final ChargePackDialog dialog;

    public ChargeClickListener(ChargePackDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1: {
                ChargePackDialog dialog = this.dialog;
                ((ImageView) dialog.binding.firstCheckIcon).setImageResource(2131232178);
                ((ImageView) dialog.binding.secondCheckIcon).setImageResource(2131232177);
                // pendingIndex is only read when code 3 builds the order, so it controls the
                // payment type sent.
                dialog.pendingIndex = 0;
                return;
            }
            case 2: {
                ChargePackDialog dialog = this.dialog;
                ((ImageView) dialog.binding.firstCheckIcon).setImageResource(2131232177);
                ((ImageView) dialog.binding.secondCheckIcon).setImageResource(2131232178);
                dialog.pendingIndex = 1;
                return;
            }
            case 3: {
                ChargePackDialog dialog = this.dialog;
                // If selectedIndex is at or past the end of chargePacks, the tap does nothing.
                if (dialog.selectedIndex < dialog.chargePacks.size()) {
                    int pendingIndex = dialog.pendingIndex;
                    // Maps the selected payment option to the type code sent to the server
                    String payType = pendingIndex == 0 ? "1" : pendingIndex == 1 ? "2" : "7";
                    // The chosen pack is cached before the request is sent, so it is already in
                    // AppDataCache when the response arrives.
                    AppDataCache.getInstance().chargePack = (ChargePack) dialog.chargePacks.get(dialog.selectedIndex);
                    // The order carries the pack's product id as a string. ResponseCallback code
                    // 18 handles the result through the dialog's getDataFromServer.
                    dialog.getDataFromServer(ApiClient.getInstance().getService()
                                    .createOrder(null, payType, String.valueOf(((ChargePack) dialog.chargePacks.get(dialog.selectedIndex)).getProduct_id()), "1"),
                            new ResponseCallback(dialog, 18));
                }
                return;
            }
            case 4:
                // Codes 4 and 5 map to packs 1 and 2; every other code falls to pack 3.
                ChargePackDialog.selectPack(this.dialog, 1);
                return;
            case 5:
                ChargePackDialog.selectPack(this.dialog, 2);
                return;
            default:
                ChargePackDialog.selectPack(this.dialog, 3);
                return;
        }
    }
}
