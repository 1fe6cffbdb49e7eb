/*
 * Click handler shared by GiftDialog, with mode choosing the action. Mode 0 reports the selected
 * gift through onMore. Mode 1 reports it through onGive together with the selected count string.
 * Any other mode treats the view as a grid item and selects it. Both callback modes dismiss only
 * after the callback returns, and do nothing when giftCallback or giftInfo is null.
 */
package app.dialog;

import android.util.Log;
import android.view.View;

import app.ui.adapter.MultiTypeAdapter;
import com.dx.ttchat.model.GiftInfo;

public final class GiftDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final GiftDialog dialog;

    public GiftDialogClickListener(GiftDialog giftDialog, int i) {
        this.mode = i;
        this.dialog = giftDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        GiftDialog giftDialog = this.dialog;
        switch (i) {
            case 0:
                GiftInfo giftInfo = giftDialog.giftInfo;
                if (giftDialog.giftCallback != null && giftInfo != null) {
                    // selectedIndex must be a valid position in getGifts().
                    giftDialog.giftCallback.onMore(giftInfo.getGifts().get(giftDialog.selectedIndex));
                    giftDialog.dismiss();
                    return;
                }
                return;
            case 1:
                GiftInfo giftInfo2 = giftDialog.giftInfo;
                if (giftDialog.giftCallback != null && giftInfo2 != null) {
                    // The count is the string at selectedCountIndex in getGift_counts(), so that
                    // list must be non-null and hold that index.
                    giftDialog.giftCallback.onGive(giftInfo2.getGifts().get(giftDialog.selectedIndex), (String) giftDialog.giftInfo.getGift_counts().get(giftDialog.selectedCountIndex));
                    giftDialog.dismiss();
                    return;
                }
                return;
            default:
                // Grid items must carry their position as an Integer tag.
                int intValue = ((Integer) view.getTag()).intValue();
                // Tapping the gift that is already selected only writes a log line; nothing is
                // rebound.
                if (giftDialog.selectedIndex == intValue) {
                    Log.w("mlp", "to send gift index=" + giftDialog.selectedIndex);
                    return;
                }
                giftDialog.selectedIndex = intValue;
                MultiTypeAdapter multiTypeAdapter = giftDialog.giftAdapter;
                // maxCount mirrors the selection for the adapter, and notifyDataSetChanged rebinds
                // every item.
                multiTypeAdapter.maxCount = intValue;
                multiTypeAdapter.notifyDataSetChanged();
                return;
        }
    }
}
