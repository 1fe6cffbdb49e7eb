/*
 * One click listener class serves several views on HomePageActivity, and the actionId chosen at
 * construction picks the branch that onClick runs. Most branches delegate straight to the
 * activity. Branch 3 builds a bottom menu whose entries reflect the viewed user's current state
 * and routes the selection to HomePageMenuListener with id 6. Branches 5 and 6 start server
 * requests whose replies arrive in HomePageApiCallback with ids 4 and 3.
 */
package app.listener;

import android.os.Bundle;
import android.view.View;

import com.dx.ttchat.BaseDialogFragment;
import com.dx.ttchat.activity.HomePageActivity;

import java.util.ArrayList;

import app.api.ApiClient;
import app.dialog.BottomMenuDialog;
import app.dialog.RechargeDialog;
import retrofit2.Call;

public final class HomePageClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch; any value outside 0 to 6 falls through to the avatar handler.
     */
    public final int actionId;
    public final HomePageActivity activity;

    public HomePageClickListener(HomePageActivity owner, int classId) {
        this.actionId = classId;
        this.activity = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomePageActivity owner = this.activity;
        switch (this.actionId) {
            case 0: {
                int i = HomePageActivity.DEFAULT_ZERO;
                // Branch 0 acts only for one specific view id and only while a tip dialog is held;
                // any other click does nothing.
                if (view.getId() == 2131296656) {
                    BaseDialogFragment dialog = owner.tipDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        RechargeDialog rechargeDialog = new RechargeDialog();
                        // The recharge dialog replaces the dismissed tip dialog, with
                        // fromTipDialog marked before it is shown.
                        rechargeDialog.fromTipDialog = true;
                        rechargeDialog.show(owner.getSupportFragmentManager(), "RechargeDialog");
                    }
                }
                return;
            }
            case 1: {
                int i = HomePageActivity.DEFAULT_ZERO;
                HomePageActivity.openConversation(owner);
                return;
            }
            case 2:
                HomePageActivity.onFollowClick(owner);
                return;
            case 3: {
                int i = HomePageActivity.DEFAULT_ZERO;
                // Menu entries depend on the current like, subscribe and block state
                ArrayList<String> menu = new ArrayList<>();
                // Each pair picks one of two labels. When is_like equals "0", the first label is
                // used; any other value, including null, gives the second. The same holds for
                // is_black and for pendingCount (the subscribe state that HomePageRequestCallback
                // modes 1 and 2 store) 0 against any other number. The last entry is always added,
                // so the menu always has four items.
                if ("0".equals(owner.userHome.getIs_like())) {
                    menu.add("\u559c\u6b22Ta");
                } else {
                    menu.add("\u53d6\u6d88\u559c\u6b22");
                }
                if (owner.pendingCount == 0) {
                    menu.add("\u8ba2\u9605\u72b6\u6001\u901a\u77e5");
                } else {
                    menu.add("\u53d6\u6d88\u8ba2\u9605\u72b6\u6001\u901a\u77e5");
                }
                if ("0".equals(owner.userHome.getIs_black())) {
                    menu.add("\u62c9\u9ed1");
                } else {
                    menu.add("\u89e3\u9664\u62c9\u9ed1");
                }
                menu.add("\u4e3e\u62a5");
                BottomMenuDialog menuDialog = new BottomMenuDialog();
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("menu", menu);
                menuDialog.setArguments(bundle);
                // Selections go to HomePageMenuListener id 6, and the dialog is given entries in
                // the order built above.
                menuDialog.menuClickListener = new HomePageClickListener2(owner, 6);
                menuDialog.show(owner.getSupportFragmentManager(), "BottomMenuDialog");
                return;
            }
            case 4:
                HomePageActivity.onVideoCallClick(owner);
                return;
            case 5:
                // While packList is null, a request is made with HomePageApiCallback id 4;
                // otherwise the pack dialog is shown from the list already held.
                if (owner.packList == null) {
                    owner.getDataFromServer((Call) ApiClient.getInstance().getApi().getPackList(null), new HomePageApiCallback(owner, 4));
                } else {
                    owner.showPackDialog();
                }
                return;
            case 6: {
                int i = HomePageActivity.DEFAULT_ZERO;
                // Requests the user detail for owner.userId; the reply is handled by
                // HomePageApiCallback id 3.
                owner.getDataFromServer((Call) ApiClient.getInstance().getApi().getUserDetail(owner.targetUserId), new HomePageApiCallback(owner, 3));
                return;
            }
            default:
                HomePageActivity.showAvatarPreview(owner, 0);
                return;
        }
    }
}
