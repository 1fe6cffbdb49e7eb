/*
 * Click handler for MineFragment whose behaviour depends on type. Type 0 opens the home page of
 * the FUser stored as the clicked view's tag. Any other value starts EditInfoActivity.
 */
package app.ui3;

import android.content.Intent;
import android.view.View;

import com.dx.ttchat.activity.EditInfoActivity;
import com.dx.ttchat.activity.HomePageActivity;
import com.dx.ttchat.model.FUser;

public final class UserClickListener implements View.OnClickListener {
    public final int type;
    public final MineFragment fragment;

    public UserClickListener(MineFragment mineFragment, int i) {
        this.type = i;
        this.fragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // The view's tag must be an FUser. Any other tag fails the cast, and a null tag
                // fails on getId().
                HomePageActivity.startHomePage(this.fragment.getActivity(), ((FUser) view.getTag()).getId());
                return;
            default:
                MineFragment mineFragment = this.fragment;
                mineFragment.startActivity(new Intent(mineFragment.getActivity(), EditInfoActivity.class));
                return;
        }
    }
}
