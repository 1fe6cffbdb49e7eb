/*
 * A tap on a row of MyLikeUsersActivity opens the home page of the user on it (the row's tag).
 */
package com.dx.ttchat.activity.msg;

import android.view.View;

import com.dx.ttchat.activity.HomePageActivity;
import com.dx.ttchat.model.LikeUser;

public final class MyLikeItemListener implements View.OnClickListener {
    public final MyLikeUsersActivity activity;

    public MyLikeItemListener(MyLikeUsersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        if (tag instanceof LikeUser) {
            HomePageActivity.startHomePage(MyLikeUsersActivity.getActivityContext(activity), ((LikeUser) tag).getId());
        }
    }
}
