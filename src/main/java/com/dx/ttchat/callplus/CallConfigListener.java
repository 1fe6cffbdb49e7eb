/*
 * The call screen's gift flow, by kind: 0 handles the call-config reply of "送礼物" and asks for
 * the gift list; 1 gets that list and shows it in a GiftDialog (its "more" button opens the
 * recharge dialog). The dialog's gift listener is CallMainDialListener mode 1, which sends the chosen gift to the peer.
 */
package com.dx.ttchat.callplus;

import java.util.List;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.dialog.GiftDialog;

import com.dx.ttchat.model.GiftInfo;

import retrofit2.Call;

public final class CallConfigListener extends ApiCallback {
    public final CallMainActivity activity;
    public final int kind;

    public CallConfigListener(CallMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Call call, List list) {
        CallMainActivity a = activity;
        switch (kind) {
            case 0:
                a.getDataFromServer((Call) ApiClient.getInstance().getService().getGiftList(a.getToken()), new CallConfigListener(a, 1));
                break;
            case 1: {
                if (list == null || list.isEmpty() || !(list.get(0) instanceof GiftInfo)) return;
                a.giftInfo = (GiftInfo) list.get(0);
                GiftDialog dialog = new GiftDialog();
                a.giftDialog = dialog;
                dialog.giftInfo = a.giftInfo;
                dialog.noDim = true;
                dialog.setMoreClickListener(v -> a.showRechargeDialog());
                dialog.giftCallback = new CallMainDialListener(a, 1);
                dialog.show(a.getSupportFragmentManager(), "GiftSelDialogFragment");
                break;
            }
        }
    }
}
