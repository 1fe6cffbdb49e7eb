/*
 * Routes taps from a MessageFragment to other screens. Types 0 to 2 open fixed user-list
 * activities and return at once. Any other type treats the tapped view's tag as a Banner. A banner
 * with a non-empty target_url opens CommonWebActivity with that URL. Otherwise target_page 1 to 11
 * either starts a specific activity or posts a bus event through CallbackDispatcher, and any other
 * page value does nothing.
 */
package app.ui3;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dx.ttchat.activity.CommonWebActivity;
import com.dx.ttchat.activity.EditInfoActivity;
import com.dx.ttchat.activity.MyLevelActivity;
import com.dx.ttchat.activity.TrendsDetailActivity;
import com.dx.ttchat.activity.VipActivity;
import com.dx.ttchat.activity.account.MyAccountActivity;
import com.dx.ttchat.activity.account.MyAccountGirlActivity;
import com.dx.ttchat.activity.account.MyCardActivity;
import com.dx.ttchat.activity.auth.RealAuthInputActivity;
import com.dx.ttchat.activity.invite.InviteShareWebActivity;
import com.dx.ttchat.activity.msg.LikeMeUsersActivity;
import com.dx.ttchat.activity.msg.MyLikeUsersActivity;
import com.dx.ttchat.activity.msg.QinmiUserActivity;
import com.dx.ttchat.model.Banner;
import com.dx.ttchat.model.FUser;

import app.callback.CallbackDispatcher;

public final class HomeMenuClickListener implements View.OnClickListener {

    /**
     * Fragment used as the context for every Intent, and as the source of the current user and the
     * empty-string check.
     */
    public final MessageFragment host;
    /**
     * Chooses the branch in onClick; 0, 1 and 2 are fixed screens, and every other value means a
     * banner tap.
     */
    public final int type;

    public HomeMenuClickListener(MessageFragment host, int type) {
        this.type = type;
        this.host = host;
    }


    public void onClick(View view) {
        Intent intent;
        switch (type) {
            case 0: {
                Fragment fragment = host;
                intent = new Intent(fragment.getActivity(), QinmiUserActivity.class);
                fragment.startActivity(intent);
                return;
            }
            case 1: {
                Fragment fragment = host;
                intent = new Intent(fragment.getActivity(), MyLikeUsersActivity.class);
                fragment.startActivity(intent);
                return;
            }
            case 2: {
                Fragment fragment = host;
                intent = new Intent(fragment.getActivity(), LikeMeUsersActivity.class);
                fragment.startActivity(intent);
                return;
            }
            default: {
                break;
            }
        }

        // Reached only for banner types; the tag must be a Banner, since any other object makes
        // this cast throw.
        Banner banner = (Banner) view.getTag();
        int target_page = banner.getTarget_page();
        String target_id = banner.getTarget_id();
        String target_url = banner.getTarget_url();
        // A URL takes priority over target_page: page routing runs only when isStringEmpty reports
        // the URL as empty.
        if (host.isStringEmpty(target_url)) {
            switch (target_page) {
                case 1: {
                    intent = new Intent(host.getContext(), RealAuthInputActivity.class);
                    host.startActivity(intent);
                }
                break;
                case 2: {
                    intent = new Intent(host.getContext(), EditInfoActivity.class);
                    host.startActivity(intent);
                }
                break;
                case 3: {
                    com.dx.ttchat.model.User currentUser = host.getCurrentUser();
                    // Gender 1 gets MyAccountActivity, and every other value gets
                    // MyAccountGirlActivity.
                    if (currentUser.getGender() == 1) {
                        intent = new Intent(host.getActivity(), MyAccountActivity.class);
                    } else {
                        intent = new Intent(host.getActivity(), MyAccountGirlActivity.class);
                    }
                    host.startActivity(intent);
                }
                break;
                case 4: {
                    intent = new Intent(host.getContext(), MyCardActivity.class);
                    host.startActivity(intent);
                }
                break;
                case 5: {
                    intent = new Intent(host.getContext(), MyLevelActivity.class);
                    host.startActivity(intent);
                }
                break;
                case 6: {
                    // The event name is posted both as the payload and as the subject, so
                    // subscribers to "event_goto_mine" receive that same string.
                    CallbackDispatcher.getInstance().postToSubjects("event_goto_mine", "event_goto_mine");
                }
                break;
                case 7: {
                    CallbackDispatcher.getInstance().postToSubjects("event_goto_msg", "event_goto_msg");
                }
                break;
                case 8: {
                    intent = new Intent(host.getContext(), VipActivity.class);
                    // Started through the host's context rather than through the fragment, unlike
                    // the other branches.
                    host.getContext().startActivity(intent);
                }
                break;
                case 9: {
                    intent = new Intent(host.getContext(), TrendsDetailActivity.class);
                    // target_id is only used here, passed as the "id" extra.
                    intent.putExtra("id", target_id);
                    host.getContext().startActivity(intent);
                }
                break;
                case 10: {
                    CallbackDispatcher.getInstance().postToSubjects("event_to_firstpage", "event_to_firstpage");
                }
                break;
                case 11: {
                    InviteShareWebActivity.start(host.getContext());
                }
                break;
            }
            // Returning here keeps a page-routed banner from also opening the web screen below.
            return;
        }

        // Only banners with a non-empty target_url reach here; the URL travels as the "url" extra.
        intent = new Intent(host.getContext(), CommonWebActivity.class);
        intent.putExtra("url", target_url);
        host.startActivity(intent);
    }
}
