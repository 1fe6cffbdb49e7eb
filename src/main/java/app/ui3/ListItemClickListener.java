/*
 * Taps on HomeListFragment's list, by mode: 0 (a user's row, tagged with the FUser) opens the
 * user's home page, 1 (the banner row's pages, tagged with their Banner) opens the tapped banner's
 * page as UserBannerClickListener kind 1 does.
 */
package app.ui3;

import android.view.View;

import com.dx.ttchat.activity.HomePageActivity;
import com.dx.ttchat.model.FUser;

public final class ListItemClickListener implements View.OnClickListener {
    public final HomeListFragment fragment;
    public final int mode;

    public ListItemClickListener(HomeListFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 1) {
            new UserBannerClickListener(fragment, 1).onClick(view);
            return;
        }
        Object tag = view.getTag();
        if (!(tag instanceof FUser) || fragment.getActivity() == null) {
            return;
        }
        FUser user = (FUser) tag;
        HomePageActivity.startHomePage(fragment.getActivity(), user.getId());
    }
}
