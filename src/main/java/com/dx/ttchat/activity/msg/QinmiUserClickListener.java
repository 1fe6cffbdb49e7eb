/*
 * Handles a tap on a row in QinmiUserActivity: the row's IntimacyUser tag becomes selectedUser,
 * then the user is reached by video call if video_status is 1, else by audio call if voice_status
 * is 1, else by opening a private chat.
 */
package com.dx.ttchat.activity.msg;

import android.view.View;

import com.dx.ttchat.model.IntimacyUser;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

public final class QinmiUserClickListener implements View.OnClickListener {
    public final QinmiUserActivity activity;
    public QinmiUserClickListener(QinmiUserActivity _activity) {
        activity = _activity;
    }
    @Override
    public void onClick(View v) {
        // The tapped view's tag must hold an IntimacyUser, or the cast throws ClassCastException.
        IntimacyUser user = (IntimacyUser) v.getTag();
        activity.selectedUser = user;
        // Video wins when both statuses are 1.
        if (activity.selectedUser.getVideo_status() == 1) {
            activity.callPlusVideo(activity.selectedUser.getId(), 0);
        } else if (activity.selectedUser.getVoice_status() == 1) {
            activity.callPlusAudio(activity.selectedUser.getId(), 0);
        } else {
            RouteUtils.routeToConversationActivity(QinmiUserActivity.getActivityContext(activity), Conversation.ConversationType.PRIVATE, activity.selectedUser.getId());
        }
    }

}
