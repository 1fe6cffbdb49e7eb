/*
 * The "more" button of a row of MyLikeUsersActivity: the row's user becomes the selected one and
 * the options popup opens beside the row.
 */
package com.dx.ttchat.activity.msg;

import android.view.View;

import com.dx.ttchat.model.LikeUser;

public final class MyLikeActionListener implements View.OnClickListener {
    public final MyLikeUsersActivity activity;
    public final int kind;

    public MyLikeActionListener(MyLikeUsersActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        if (tag instanceof LikeUser) {
            activity.selectedUser = (LikeUser) tag;
            MyLikeUsersActivity.showOption(activity, view);
        }
    }
}
