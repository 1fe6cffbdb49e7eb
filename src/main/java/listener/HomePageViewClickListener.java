/*
 * The clicks of a user's home page (HomePageActivity), by kind: 0 is the gift panel's "more"
 * listener (its coin icon closes the panel and opens the recharge sheet); 1 the back arrow;
 * 2 the own profile's edit button; 3 the "more" icon, a bottom menu (like, subscribe, block,
 * report) whose choices HomePageClickListener2 mode 6 carries out; 4 the link to all the user's
 * trends; 5 the gift button; 6 the like heart, which likes the user and hides itself; any other
 * kind plays the voice signature.
 */
package listener;

import android.os.Bundle;
import android.view.View;

import com.dx.ttchat.activity.HomePageActivity;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.dialog.BottomMenuDialog;
import app.dialog.RechargeDialog;
import app.listener.HomePageClickListener2;
import app.listener.HomePageRequestCallback;
import retrofit2.Call;

public final class HomePageViewClickListener implements View.OnClickListener {
    public final HomePageActivity activity;
    public final int kind;

    public HomePageViewClickListener(HomePageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // The gift panel's coin icon: the panel gives way to the recharge sheet.
                if (view.getId() == 2131296656) {
                    if (activity.giftSelDialog != null) {
                        activity.giftSelDialog.dismiss();
                    }
                    new RechargeDialog().show(activity.getSupportFragmentManager(), "RechargeDialog");
                }
                return;
            case 1:
                activity.exitPage();
                return;
            case 2:
                HomePageActivity.launchEditInfo(activity);
                return;
            case 3:
                showMenu();
                return;
            case 4:
                HomePageActivity.openUserTrends(activity);
                return;
            case 5:
                // The gift list comes first; HomePageRequestCallback mode 4 keeps it and shows the panel.
                activity.getDataFromServer((Call) ApiClient.getInstance().getService().getGiftList(null), new HomePageRequestCallback(activity, 4));
                return;
            case 6:
                like(view);
                return;
            default:
                activity.playVoiceSign();
        }
    }

    private void showMenu() {
        if (activity.userHome == null) {
            return;
        }
        ArrayList<String> menu = new ArrayList<>();
        menu.add("0".equals(activity.userHome.getIs_like()) ? "喜欢Ta" : "取消喜欢");
        menu.add("订阅状态通知");
        menu.add("0".equals(activity.userHome.getIs_black()) ? "拉黑" : "解除拉黑");
        menu.add("举报");
        BottomMenuDialog menuDialog = new BottomMenuDialog();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("menu", menu);
        menuDialog.setArguments(bundle);
        menuDialog.menuClickListener = new HomePageClickListener2(activity, 6);
        menuDialog.show(activity.getSupportFragmentManager(), "BottomMenuDialog");
    }

    private void like(View heart) {
        Call call = (Call) ApiClient.getInstance().getApi().likeUser(null, activity.targetUserId);
        activity.getDataFromServer(call, new ApiCallback() {
            @Override
            public void onSuccess(Call call, List list) {
                if (activity.userHome != null) {
                    activity.userHome.setIs_like("1");
                }
                heart.setVisibility(View.GONE);
            }
        });
    }
}
