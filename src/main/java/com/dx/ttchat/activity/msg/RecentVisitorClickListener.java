/*
 * Handles a tap on a row in RecentVisitorActivity. While the activity's total is 0 every tap opens
 * VipActivity and the row is ignored; otherwise the row's RecentUser becomes selectedUser and is
 * reached by video call, audio call or private chat, in that order.
 */
package com.dx.ttchat.activity.msg;

import android.view.View;

import com.dx.ttchat.activity.VipActivity;
import com.dx.ttchat.model.RecentUser;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

public final class RecentVisitorClickListener implements View.OnClickListener {
    public final RecentVisitorActivity activity;
    public RecentVisitorClickListener(RecentVisitorActivity _activity) {
        activity = _activity;
    }
    @Override
    public void onClick(View v) {
        // In this branch the row tag is never read and selectedUser keeps its previous value.
        if (activity.total == 0) {
            VipActivity.start(RecentVisitorActivity.contextOf(activity));
        } else {
            // The tapped view's tag must hold a RecentUser, or the cast throws ClassCastException.
            activity.selectedUser = (RecentUser) v.getTag();
            // Video wins when both statuses are 1; chat is used only when neither is 1.
            if (activity.selectedUser.getVideo_status() == 1) {
                activity.callPlusVideo(activity.selectedUser.getId(), 0);
            } else if (activity.selectedUser.getVoice_status() == 1) {
                activity.callPlusAudio(activity.selectedUser.getId(), 0);
            } else {
                RouteUtils.routeToConversationActivity(RecentVisitorActivity.hostContext(activity), Conversation.ConversationType.PRIVATE, activity.selectedUser.getId());
            }
        }
    }

}
