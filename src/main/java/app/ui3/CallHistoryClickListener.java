/*
 * Calls back or opens a chat when a call-history row is tapped, reading the CallHistory stored as
 * the view's tag. It places a video call when video_status is 1, otherwise an audio call when
 * voice_status is 1, and otherwise opens a private conversation with that user.
 */
package app.ui3;

import android.view.View;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.model.CallHistory;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

public final class CallHistoryClickListener implements View.OnClickListener {

    // Fields
    public final CallHistoryFragment owner;

    public CallHistoryClickListener(CallHistoryFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        CallHistory item = (CallHistory) view.getTag();
        int videoStatus = item.getVideo_status();
        CallHistoryFragment fragment = this.owner;

        // Video wins when both statuses are 1; the free flag is passed through to the call.
        if (videoStatus == 1) {
            ((BaseActivity) fragment.getActivity()).callPlusVideo(item.getUser_id(), item.getIs_free());
            return;
        }
        if (item.getVoice_status() == 1) {
            ((BaseActivity) fragment.getActivity()).callPlusAudio(item.getUser_id(), item.getIs_free());
            return;
        }

        RouteUtils.routeToConversationActivity(fragment.getActivity(), Conversation.ConversationType.PRIVATE, item.getUser_id());
    }
}
