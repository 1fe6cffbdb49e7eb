/*
 * Handles a tap on a row in LikeMeUsersActivity: the row's tag supplies the LikeUser, which
 * becomes the activity's selectedUser and is then reached by video call, audio call or private
 * chat, in that order of preference.
 */
package com.dx.ttchat.activity.msg;

import android.view.View;

import com.dx.ttchat.model.LikeUser;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

public final class LikeUserClickListener implements View.OnClickListener {
    public final LikeMeUsersActivity activity;
    public LikeUserClickListener(LikeMeUsersActivity _activity) {
        activity = _activity;
    }
    @Override
    public void onClick(View v) {
        // The tapped view's tag must hold a LikeUser, or the cast throws ClassCastException.
        LikeUser user = (LikeUser) v.getTag();
        activity.selectedUser = user;
        // Video wins when both statuses are 1; chat is used only when neither is 1.
        if (activity.selectedUser.getVideo_status() == 1) {
            activity.callPlusVideo(activity.selectedUser.getId(), 0);
        } else if (activity.selectedUser.getVoice_status() == 1) {
            activity.callPlusAudio(activity.selectedUser.getId(), 0);
        } else {
            RouteUtils.routeToConversationActivity(LikeMeUsersActivity.getActivityContext(activity), Conversation.ConversationType.PRIVATE, activity.selectedUser.getId());
        }
    }

}
