/*
 * Taps on FirstPageFragment's user cards, by kind (the view's tag is the FUser): 0 opens the user's
 * home page, 1 (the call button) calls the user by video when video calls are on, otherwise by
 * voice, and 2 opens a private chat with the user.
 */
package app.ui3;

import android.view.View;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.activity.HomePageActivity;
import com.dx.ttchat.model.FUser;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

public final class UserItemClickListener implements View.OnClickListener {
    public final FirstPageFragment fragment;
    public final int kind;

    public UserItemClickListener(FirstPageFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        if (!(tag instanceof FUser) || fragment.getActivity() == null) {
            return;
        }
        FUser user = (FUser) tag;
        switch (kind) {
            case 0:
                HomePageActivity.startHomePage(fragment.getActivity(), user.getId());
                break;
            case 1:
                if (fragment.getActivity() instanceof BaseActivity) {
                    BaseActivity activity = (BaseActivity) fragment.getActivity();
                    if (user.getVideo_status() == 1) {
                        activity.callPlusVideo(user.getId(), 0);
                    } else if (user.getVoice_status() == 1) {
                        activity.callPlusAudio(user.getId(), 0);
                    }
                }
                break;
            default:
                RouteUtils.routeToConversationActivity(fragment.getActivity(), Conversation.ConversationType.PRIVATE, user.getId());
                break;
        }
    }
}
