/*
 * Call button of a guard row in GuardListFragment's list (MultiTypeAdapter3 mode 2 sets it on the
 * row's call icon and image, with the row's GuardForBoy as the view tag): a video call when the
 * user takes video calls, else a voice call, else the private chat.
 */
package app.ui3;

import android.view.View;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.model.GuardForBoy;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

public final class ConversationClickListener2 implements View.OnClickListener {
    public final GuardListFragment owner;

    public ConversationClickListener2(GuardListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        GuardForBoy guard = (GuardForBoy) v.getTag();
        if (guard == null) {
            return;
        }
        if (guard.getVideo_status() == 1) {
            ((BaseActivity) owner.getActivity()).callPlusVideo(guard.getId(), 0);
        } else if (guard.getVoice_status() == 1) {
            ((BaseActivity) owner.getActivity()).callPlusAudio(guard.getId(), 0);
        } else {
            RouteUtils.routeToConversationActivity(owner.getActivity(), Conversation.ConversationType.PRIVATE, guard.getId());
        }
    }
}
