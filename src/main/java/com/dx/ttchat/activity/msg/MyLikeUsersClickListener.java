/*
 * Handles a tap on a row in MyLikeUsersActivity: the row's LikeUser tag becomes selectedUser, then
 * the user is reached by video call if video_status is 1, else by audio call if voice_status is 1,
 * else by opening a private chat.
 */
package com.dx.ttchat.activity.msg;

import android.view.View;

import com.dx.ttchat.model.LikeUser;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

public final class MyLikeUsersClickListener implements View.OnClickListener {
    public final MyLikeUsersActivity activity;
    public MyLikeUsersClickListener(MyLikeUsersActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // The tapped view's tag must hold a LikeUser, or the cast throws ClassCastException.
        LikeUser user = (LikeUser) v.getTag();
        activity.selectedUser = user;
        // Video wins when both statuses are 1.
        if (activity.selectedUser.getVideo_status() == 1) {
            activity.callPlusVideo(activity.selectedUser.getId(), 0);
        } else if (activity.selectedUser.getVoice_status() == 1) {
            activity.callPlusAudio(activity.selectedUser.getId(), 0);
        } else {
            RouteUtils.routeToConversationActivity(MyLikeUsersActivity.getActivityContext(activity), Conversation.ConversationType.PRIVATE, activity.selectedUser.getId());
        }
    }

}
