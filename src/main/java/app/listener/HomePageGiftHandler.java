/*
 * The gift panel's listener on a user's home page (HomePageActivity), and its handler of
 * "event_call_start". onGive sends the chosen gift with the chosen number to the viewed user;
 * onMore closes the panel and asks for the number in the gift input dialog, whose send button
 * sends it. A VIP-only gift from a user without VIP shows the VIP dialog instead. A starting call
 * stops the voice signature that may be playing.
 */
package app.listener;

import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.dx.ttchat.R;
import com.dx.ttchat.activity.HomePageActivity;
import com.dx.ttchat.model.Gift;
import com.dx.ttchat.util.GiftGiveListener;

import app.api.ApiClient;
import retrofit2.Call;
import rx.functions.Action1;

public final class HomePageGiftHandler implements GiftGiveListener, Action1<Object> {
    public final HomePageActivity activity;

    public HomePageGiftHandler(HomePageActivity activity) {
        this.activity = activity;
    }

    private boolean vipRefused(Gift gift) {
        if (gift.getVip_exclusive() == 1 && activity.getApplicationContext().getMyInfo().getVip_level() == 0) {
            HomePageActivity.showVipDialog(activity);
            return true;
        }
        return false;
    }

    private void send(Gift gift, String num) {
        activity.selectedGift = gift;
        Call call = (Call) ApiClient.getInstance().getService()
                .sendGift(null, activity.targetUserId, gift.getGoods_id(), num, "1");
        // Mode 5 posts the gift message, reloads the profile and plays the gift animation.
        activity.getDataFromServer(call, new HomePageRequestCallback(activity, 5));
    }

    @Override
    public void onGive(Gift gift, String num) {
        if (vipRefused(gift)) {
            return;
        }
        send(gift, num);
    }

    @Override
    public void onMore(Gift gift) {
        if (vipRefused(gift)) {
            return;
        }
        if (activity.giftSelDialog != null) {
            activity.giftSelDialog.dismiss();
        }
        activity.selectedGift = gift;
        Dialog dialog = new Dialog(activity, R.style.full_screen_dialog);
        activity.dialog = dialog;
        dialog.setContentView(R.layout.gift_input_dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        dialog.show();
        EditText numEdit = dialog.findViewById(R.id.msg_edit_dialog);
        numEdit.requestFocus();
        dialog.findViewById(R.id.send_button_dialog).setOnClickListener(v -> {
            String num = numEdit.getEditableText().toString();
            if (!activity.isNull(num)) {
                dialog.dismiss();
                send(gift, num);
            }
        });
    }

    @Override
    public void call(Object event) {
        activity.stopPlayer();
    }
}
