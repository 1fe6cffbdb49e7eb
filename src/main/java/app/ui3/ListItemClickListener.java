/*
 * Taps on HomeListFragment's user rows, by mode: 0 opens the tapped user's home page, 1 (the call
 * button) starts a video call with that user. The row's tag is the FUser.
 */
package app.ui3;

import android.view.View;

import com.dx.ttchat.BaseActivity;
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
        Object tag = view.getTag();
        if (!(tag instanceof FUser) || fragment.getActivity() == null) {
            return;
        }
        FUser user = (FUser) tag;
        if (mode == 0) {
            HomePageActivity.startHomePage(fragment.getActivity(), user.getId());
        } else if (fragment.getActivity() instanceof BaseActivity) {
            ((BaseActivity) fragment.getActivity()).callPlusVideo(user.getId(), 0);
        }
    }
}
