/*
 * Handles the buttons of the withdraw screen: the action code picks between sending an exchange,
 * opening the record list, launching the account binding screen, and switching between the
 * screen's two tabs. Every branch reads or changes state on the single InviteWithDrawActivity it
 * holds.
 */
package app.invite.click;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import app.api.ApiClient;
import toast.ToastUtil;

import com.dx.ttchat.activity.account.BindAlipayActivity;
import com.dx.ttchat.activity.invite.InviteWithDrawActivity;
import com.dx.ttchat.activity.invite.InviteWithDrawListActivity;

public final class WithDrawClickListener implements View.OnClickListener {
    public final int action;

    public final InviteWithDrawActivity activity;

    public WithDrawClickListener(InviteWithDrawActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                InviteWithDrawActivity activity = this.activity;
                String exchangeCountString = activity.binding.countEdit.getEditableText().toString();
                // An amount that isNull rejects shows a toast and sends nothing. Otherwise the raw
                // text goes to the exchange request without being parsed, and a ResponseCallback
                // with code 0 handles the reply.
                if (activity.isNull(exchangeCountString)) {
                    ToastUtil.show("请输入兑换数量");
                } else {
                    activity.getDataFromServer(ApiClient.getInstance().getApi().exchange(exchangeCountString), new ResponseCallback(activity, 0));
                }
                return;
            case 1:
                InviteWithDrawActivity activity1 = this.activity;
                // The record screen is started directly, with a Context from the static
                // getHostActivity accessor.
                Intent recordIntent = new Intent(InviteWithDrawActivity.hostOf(activity1), InviteWithDrawListActivity.class);
                activity1.startActivity(recordIntent);
                return;
            case 2:
                InviteWithDrawActivity activity2 = this.activity;
                Intent bindIntent = new Intent(InviteWithDrawActivity.ownerOf(activity2), BindAlipayActivity.class);
                // Unlike the record list branch, this intent goes to resultLauncher instead of
                // startActivity.
                activity2.resultLauncher.launch(bindIntent);
                return;
            case 3:
                InviteWithDrawActivity activity3 = this.activity;
                // The two tab branches mirror each other. The chosen tab's text turns white and
                // its indicator shows, while the other indicator becomes INVISIBLE so it keeps its
                // space, and the content and button views switch visibility to match.
                activity3.binding.tabLeftText.setTextColor(Color.WHITE);
                activity3.binding.tabLeftIndicator.setVisibility(View.VISIBLE);
                activity3.binding.tabRightText.setTextColor(-3355444);
                activity3.binding.tabRightIndicator.setVisibility(View.INVISIBLE);
                activity3.binding.leftHint.setVisibility(View.VISIBLE);
                activity3.binding.rightContent.setVisibility(View.GONE);
                activity3.binding.leftContent.setVisibility(View.VISIBLE);
                activity3.binding.rightButton.setVisibility(View.GONE);
                return;
            // Any code other than 0 to 3 selects the right tab; leftHint is made INVISIBLE rather
            // than GONE, so its space stays reserved.
            default:
                InviteWithDrawActivity activity4 = this.activity;
                activity4.binding.tabRightText.setTextColor(Color.WHITE);
                activity4.binding.tabRightIndicator.setVisibility(View.VISIBLE);
                activity4.binding.tabLeftText.setTextColor(-3355444);
                activity4.binding.tabLeftIndicator.setVisibility(View.INVISIBLE);
                activity4.binding.leftHint.setVisibility(View.INVISIBLE);
                activity4.binding.rightContent.setVisibility(View.VISIBLE);
                activity4.binding.leftContent.setVisibility(View.GONE);
                activity4.binding.rightButton.setVisibility(View.VISIBLE);
                return;
        }
    }
}
