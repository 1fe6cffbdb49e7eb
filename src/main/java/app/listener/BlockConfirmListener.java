/*
 * The user home page's block confirmation (HomePageClickListener2's menu, its dialog's
 * cancelRunnable): the right button ("确定") asks the server to block the viewed user, whose reply
 * HomePageRequestCallback mode 6 records (is_black "1"); the left button ("再想想") only closes.
 */
package app.listener;

import app.api.ApiClient;
import app.ui.click.DialogChoiceListener;

import com.dx.ttchat.activity.HomePageActivity;

import retrofit2.Call;

public final class BlockConfirmListener implements DialogChoiceListener {
    public final HomePageActivity activity;

    public BlockConfirmListener(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void sel_button_1() {
    }

    @Override
    public void sel_button_2() {
        Call call = (Call) ApiClient.getInstance().getService().addBlack(null, activity.targetUserId);
        activity.getDataFromServer(call, new HomePageRequestCallback(activity, 6));
    }
}
