/*
 * Taps on FirstPageFragment's list, by kind: 0 (a user's card, tagged with the FUser) opens the
 * user's home page, 1 (the card's call button) calls the user by video when video calls are on,
 * otherwise by voice, and 2 (the banner row's pages, tagged with their Banner) opens the tapped
 * banner's page as BannerClickListener kind 2 does.
 */
package app.ui3;

import android.view.View;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.activity.HomePageActivity;
import com.dx.ttchat.model.FUser;

public final class UserItemClickListener implements View.OnClickListener {
    public final FirstPageFragment fragment;
    public final int kind;

    public UserItemClickListener(FirstPageFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            new BannerClickListener(fragment, 2).onClick(view);
            return;
        }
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
        }
    }
}
