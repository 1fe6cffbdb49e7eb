/*
 * Routes taps for FirstPageFragment, with kind deciding what the tapped view's tag holds. Kind 0
 * treats the tag as an FUser and opens that user's home page. Kind 1 stores the tagged FUser in
 * the fragment's currentUser and picks chat, video call or audio call from the user's status
 * flags. Every other kind treats the tag as a Banner and opens its URL, or the screen or event
 * that its target_page selects.
 */
package app.ui3;

import android.content.Intent;
import android.view.View;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.activity.CommonWebActivity;
import com.dx.ttchat.activity.EditInfoActivity;
import com.dx.ttchat.activity.HomePageActivity;
import com.dx.ttchat.activity.MyLevelActivity;
import com.dx.ttchat.activity.TrendsDetailActivity;
import com.dx.ttchat.activity.VipActivity;
import com.dx.ttchat.activity.account.MyAccountActivity;
import com.dx.ttchat.activity.account.MyAccountGirlActivity;
import com.dx.ttchat.activity.account.MyCardActivity;
import com.dx.ttchat.activity.auth.RealAuthInputActivity;
import com.dx.ttchat.activity.invite.InviteShareWebActivity;
import com.dx.ttchat.model.Banner;
import com.dx.ttchat.model.FUser;

import app.callback.CallbackDispatcher;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

public final class BannerClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; every value other than 0 and 1 falls into the banner handling.
     */
    public final int kind;

    public final FirstPageFragment owner;

    public BannerClickListener(FirstPageFragment firstPageFragment, int i) {
        this.kind = i;
        this.owner = firstPageFragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                FirstPageFragment firstPageFragment = this.owner;
                // The tag must be an FUser set on the view beforehand; any other tag type throws
                // ClassCastException here.
                FUser fUser = (FUser) view.getTag();
                HomePageActivity.startHomePage(firstPageFragment.getActivity(), fUser.getId());
                return;
            case 1:
                FirstPageFragment firstPageFragment2 = this.owner;
                // currentUser on the fragment is overwritten on each tap, leaving the last user
                // tapped through this path.
                firstPageFragment2.selectedUser = (FUser) view.getTag();
                // Checks run in a fixed order and the first match wins. rong_status 1 opens the
                // private conversation; otherwise video_status 1 starts a video call, and
                // otherwise voice_status 1 starts an audio call. A user with video and voice both
                // 1 but rong_status 0 gets the video call, and one with all three at 0 also lands
                // in the conversation. Both call paths need the host activity to be a
                // BaseActivity.
                if (firstPageFragment2.selectedUser.getRong_status() == 1) {
                    RouteUtils.routeToConversationActivity(firstPageFragment2.getContext(), Conversation.ConversationType.PRIVATE, firstPageFragment2.selectedUser.getId());
                    return;
                } else if (firstPageFragment2.selectedUser.getVideo_status() == 1) {
                    ((BaseActivity) firstPageFragment2.getActivity()).callPlusVideo(firstPageFragment2.selectedUser.getId(), firstPageFragment2.selectedUser.getIs_free());
                    return;
                } else if (firstPageFragment2.selectedUser.getVoice_status() == 1) {
                    ((BaseActivity) firstPageFragment2.getActivity()).callPlusAudio(firstPageFragment2.selectedUser.getId(), firstPageFragment2.selectedUser.getIs_free());
                    return;
                } else {
                    RouteUtils.routeToConversationActivity(firstPageFragment2.getContext(), Conversation.ConversationType.PRIVATE, firstPageFragment2.selectedUser.getId());
                    return;
                }
            default:
                FirstPageFragment firstPageFragment3 = this.owner;
                Banner banner = (Banner) view.getTag();
                int target_page = banner.getTarget_page();
                String target_id = banner.getTarget_id();
                String target_url = banner.getTarget_url();
                // A non-empty target_url takes precedence over target_page: a banner with page 3
                // and a URL opens CommonWebActivity and never reaches the switch.
                if (!firstPageFragment3.isStringEmpty(target_url)) {
                    Intent intent = new Intent(firstPageFragment3.getContext(), CommonWebActivity.class);
                    intent.putExtra("url", target_url);
                    firstPageFragment3.startActivity(intent);
                    return;
                }
                // Only page 9 uses target_id. Pages outside 1 to 11, such as 0 or 12, fall to
                // default and do nothing.
                switch (target_page) {
                    case 1:
                        firstPageFragment3.startActivity(new Intent(firstPageFragment3.getContext(), RealAuthInputActivity.class));
                        return;
                    case 2:
                        firstPageFragment3.startActivity(new Intent(firstPageFragment3.getContext(), EditInfoActivity.class));
                        return;
                    case 3:
                        // Gender 1 goes to MyAccountActivity and every other value to
                        // MyAccountGirlActivity. This case builds its Intent from getActivity
                        // rather than getContext.
                        if (firstPageFragment3.getCurrentUser().getGender() == 1) {
                            firstPageFragment3.startActivity(new Intent(firstPageFragment3.getActivity(), MyAccountActivity.class));
                            return;
                        } else {
                            firstPageFragment3.startActivity(new Intent(firstPageFragment3.getActivity(), MyAccountGirlActivity.class));
                            return;
                        }
                    case 4:
                        firstPageFragment3.startActivity(new Intent(firstPageFragment3.getContext(), MyCardActivity.class));
                        return;
                    case 5:
                        firstPageFragment3.startActivity(new Intent(firstPageFragment3.getContext(), MyLevelActivity.class));
                        return;
                    case 6:
                        // Pages 6, 7 and 10 open nothing themselves. They post an event through
                        // CallbackDispatcher, passing the same string as both arguments.
                        CallbackDispatcher.getInstance().postToSubjects("event_goto_mine", "event_goto_mine");
                        return;
                    case 7:
                        CallbackDispatcher.getInstance().postToSubjects("event_goto_msg", "event_goto_msg");
                        return;
                    case 8:
                        // Pages 8 and 9 start the activity from the Context returned by getContext
                        // instead of the fragment's own startActivity.
                        Intent intent2 = new Intent(firstPageFragment3.getContext(), VipActivity.class);
                        firstPageFragment3.getContext().startActivity(intent2);
                        return;
                    case 9:
                        Intent intent3 = new Intent(firstPageFragment3.getContext(), TrendsDetailActivity.class);
                        intent3.putExtra("id", target_id);
                        firstPageFragment3.getContext().startActivity(intent3);
                        return;
                    case 10:
                        CallbackDispatcher.getInstance().postToSubjects("event_to_firstpage", "event_to_firstpage");
                        return;
                    case 11:
                        InviteShareWebActivity.start(firstPageFragment3.getContext());
                        return;
                    default:
                        return;
                }
        }
    }
}
