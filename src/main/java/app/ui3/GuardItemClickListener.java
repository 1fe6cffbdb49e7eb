/*
 * Routes clicks from guard-list rows by the clicked view's id. One id opens a private chat, the
 * right icon starts a call or a chat, and a third id opens the guard list activity for the
 * signed-in user. Row views carry their GuardForGirl in the view tag, which this listener reads
 * back.
 */
package app.ui3;

import android.content.Intent;
import android.view.View;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.activity.guard.GuardListForGirlActivity;
import com.dx.ttchat.model.GuardForGirl;
import com.dx.ttchat.model.MyInfo;

import io.rong.imkit.R;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

public final class GuardItemClickListener implements View.OnClickListener {
    public final GuardListFragment2 owner;

    public GuardItemClickListener(GuardListFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Clicks on any id other than the three checked here are ignored.
        int id = v.getId();
        if (id == 2131297271) {
            GuardForGirl guard1 = (GuardForGirl) v.getTag();
            RouteUtils.routeToConversationActivity(owner.getActivity(), Conversation.ConversationType.PRIVATE, guard1.getId());
        } else if (id == R.id.right_icon) {
            // Prefer a video call, then a voice call, else open the chat
            GuardForGirl guard = (GuardForGirl) v.getTag();
            if (guard.getVideo_status() == 1) {
                ((BaseActivity) owner.getActivity()).callPlusVideo(guard.getId(), 0);
            } else if (guard.getVoice_status() == 1) {
                ((BaseActivity) owner.getActivity()).callPlusAudio(guard.getId(), 0);
            } else {
                RouteUtils.routeToConversationActivity(owner.getActivity(), Conversation.ConversationType.PRIVATE, guard.getId());
            }
        } else if (id == 2131297323) {
            // This branch ignores the view tag; the uid and nickName extras come from the
            // signed-in user's own info.
            MyInfo myInfo = owner.getMyApplication().getMyInfo();
            Intent intent = new Intent(owner.getActivity(), GuardListForGirlActivity.class);
            intent.putExtra("uid", myInfo.getId());
            intent.putExtra("nickName", myInfo.getNickname());
            owner.startActivity(intent);
        }
    }
}
