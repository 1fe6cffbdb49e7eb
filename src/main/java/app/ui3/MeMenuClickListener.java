/*
 * Routes taps in the profile menu of a ProfileSettingsFragment: one listener class serves every
 * entry, and the type given at construction decides what a tap does. Most types open an activity
 * with the fragment's activity as context. Types 7, 11 and 12 send a request through the
 * fragment's getDataFromServer instead, and type 9 builds a customer-service URL and hides its
 * badge. Any type not listed falls to the default branch.
 */
package app.ui3;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.api.ApiClient;
import com.dx.ttchat.activity.EditInfoActivity;
import com.dx.ttchat.activity.HomePageActivity;
import com.dx.ttchat.activity.HomeTrendsActivity;
import com.dx.ttchat.activity.TaskSquareActivity;
import com.dx.ttchat.activity.VipActivity;
import com.dx.ttchat.activity.ZSKFWebActivity;
import com.dx.ttchat.activity.account.MyAccountActivity;
import com.dx.ttchat.activity.account.MyDaojuActivity;
import com.dx.ttchat.activity.account.flower.MyFlowerActivity;
import com.dx.ttchat.activity.auth.RealAuthInputActivity;
import com.dx.ttchat.activity.invite.InviteShareWebActivity;
import com.dx.ttchat.activity.msg.RecentVisitorActivity;
import com.dx.ttchat.activity.setting.SettingActivity;
import com.dx.ttchat.model.WebInit;
import com.tencent.mmkv.MMKV;

public final class MeMenuClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; each menu view is given its own listener with its own value.
     */
    public final int type;
    public final ProfileSettingsFragment owner;

    public MeMenuClickListener(ProfileSettingsFragment fragment, int i) {
        this.type = i;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileSettingsFragment fragment = this.owner;
        switch (type) {
            case 0:
                fragment.startActivity(new Intent(fragment.getActivity(), EditInfoActivity.class));
                return;
            case 1:
                fragment.startActivity(new Intent(fragment.getActivity(), MyAccountActivity.class));
                return;
            case 2:
                fragment.startActivity(new Intent(fragment.getActivity(), MyDaojuActivity.class));
                return;
            case 3:
                fragment.startActivity(new Intent(fragment.getActivity(), MyFlowerActivity.class));
                return;
            case 4:
                fragment.startActivity(new Intent(fragment.getActivity(), RealAuthInputActivity.class));
                return;
            case 5:
                fragment.startActivity(new Intent(fragment.getActivity(), SettingActivity.class));
                return;
            case 6:
                fragment.startActivity(new Intent(fragment.getActivity(), RecentVisitorActivity.class));
                return;
            case 7:
                // Nothing is opened here: menu info is requested, and MenuInfoCallback receives
                // the result together with the fragment.
                fragment.getDataFromServer(ApiClient.getInstance().getService().loadMenuInfo(null), new MenuInfoCallback(fragment));
                return;
            case 8: {
                Intent intent = new Intent(fragment.getActivity(), HomeTrendsActivity.class);
                // The trends page opens for the signed-in user's own id.
                intent.putExtra("uid", fragment.getCurrentUser().getUser_id());
                fragment.startActivity(intent);
                return;
            }
            case 9: {
                Context activity = fragment.getActivity();
                Intent intent = new Intent(activity, ZSKFWebActivity.class);
                // The customer-service page sits in the same directory as the rule page.
                String ruleNormal = MMKV.defaultMMKV().decodeParcelable("webInit", WebInit.class).getRule_normal();
                // Keeps everything up to the last '/' of the stored rule URL and appends
                // "/csc.html", so "a/b/rule.html" becomes "a/b/csc.html". With no '/' in the URL,
                // lastIndexOf gives -1 and substring throws.
                intent.putExtra("url", ruleNormal.substring(0, ruleNormal.lastIndexOf('/')) + "/csc.html");
                // Started from the activity itself rather than through the fragment.
                activity.startActivity(intent);
                // The badge is hidden at once, and 1 is stored under a key built from "cf_r_tag_"
                // and the user id, for example "cf_r_tag_42" for id 42.
                fragment.binding.arrowImage.setVisibility(View.INVISIBLE);
                MMKV.defaultMMKV().encode("cf_r_tag_" + fragment.getCurrentUser().getUser_id(), 1);
                return;
            }
            case 10:
                HomePageActivity.startHomePage(fragment.getActivity(), fragment.getCurrentUser().getUser_id());
                return;
            case 11:
                // Types 11 and 12 send the same account-state query; they differ only in the first
                // number given to AccountStateCallback, 0 or 1.
                fragment.getDataFromServer(ApiClient.getInstance().getService().queryAccountState(""), new AccountStateCallback(fragment, 0, 1));
                return;
            case 12:
                fragment.getDataFromServer(ApiClient.getInstance().getService().queryAccountState(""), new AccountStateCallback(fragment, 1, 1));
                return;
            case 13:
                fragment.startActivity(new Intent(fragment.getActivity(), VipActivity.class));
                return;
            case 14:
                InviteShareWebActivity.start(fragment.getActivity());
                return;
            // Every type not listed above, including 15 and negative values, opens the task
            // square.
            default:
                fragment.startActivity(new Intent(fragment.getActivity(), TaskSquareActivity.class));
                return;
        }
    }
}
