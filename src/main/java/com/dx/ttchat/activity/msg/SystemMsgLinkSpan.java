/*
 * Clickable link inside system-message text that routes by the SystemMsg stored as the clicked
 * view's tag. target_page picks a screen to open, a private chat to start or an event to post.
 * Pages 6, 7 and 10 first finish SystemMsgActivity; 6 and 10 then post an event name through
 * CallbackDispatcher instead of opening a screen. updateDrawState gives the link its own color and
 * no underline.
 */
package com.dx.ttchat.activity.msg;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.callback.CallbackDispatcher;

import com.dx.ttchat.activity.EditInfoActivity;
import com.dx.ttchat.activity.MyLevelActivity;
import com.dx.ttchat.activity.TrendsDetailActivity;
import com.dx.ttchat.activity.VipActivity;
import com.dx.ttchat.activity.account.MyCardActivity;
import com.dx.ttchat.activity.auth.RealAuthInputActivity;
import com.dx.ttchat.activity.invite.InviteShareWebActivity;
import com.dx.ttchat.model.SystemMsg;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

public final class SystemMsgLinkSpan extends ClickableSpan {
    public final SystemMsgActivity activity;
    public SystemMsgLinkSpan(SystemMsgActivity activity) {
        super();
        this.activity = activity;
    }
        @Override
        public void onClick(View view) {
            // Data comes from the clicked view, not the span, so the text view must carry a
            // SystemMsg tag; a target_page outside 1 to 11 does nothing.
            SystemMsg item = (SystemMsg) view.getTag();
            switch (item.getTarget_page()) {
                case 1:
                    Intent i = new Intent(view.getContext(), RealAuthInputActivity.class);
                    view.getContext().startActivity(i);
                    break;
                case 2:
                    Intent i2 = new Intent(view.getContext(), EditInfoActivity.class);
                    view.getContext().startActivity(i2);
                    break;
                case 3:
                    // Opening the account screen goes through SystemMsgActivity rather than a
                    // direct Intent here.
                    SystemMsgActivity.openMyAccount(activity);
                    break;
                case 4:
                    Intent i3 = new Intent(view.getContext(), MyCardActivity.class);
                    view.getContext().startActivity(i3);
                    break;
                case 5:
                    Intent i4 = new Intent(view.getContext(), MyLevelActivity.class);
                    view.getContext().startActivity(i4);
                    break;
                case 6:
                    activity.finish();
                    // The event name is passed as both the subject and the payload.
                    CallbackDispatcher.getInstance().postToSubjects("event_goto_mine", "event_goto_mine");
                    break;
                case 7:
                    activity.finish();
                    // target_id is the peer id of the private conversation here, while case 9 uses
                    // it as a trends id.
                    RouteUtils.routeToConversationActivity(SystemMsgActivity.contextOf(activity), Conversation.ConversationType.PRIVATE, item.getTarget_id());
                    break;
                case 8:
                    Intent i5 = new Intent(view.getContext(), VipActivity.class);
                    view.getContext().startActivity(i5);
                    break;
                case 9:
                    String trendsId = item.getTarget_id();
                    Intent i6 = new Intent(view.getContext(), TrendsDetailActivity.class);
                    // TrendsDetailActivity receives the id under the extra key "id".
                    i6.putExtra("id", trendsId);
                    view.getContext().startActivity(i6);
                    break;
                case 10:
                    activity.finish();
                    CallbackDispatcher.getInstance().postToSubjects("event_to_firstpage", "event_to_firstpage");
                    break;
                case 11:
                    // Opened through the activity's own start helper using the view's context.
                    InviteShareWebActivity.start(view.getContext());
                    break;
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Replaces the default link color and underline, so the link shows in one fixed color
            // with no underline.
            ds.setColor(Color.parseColor("#FF9947"));
            ds.setUnderlineText(false);
        }
}
