/*
 * Routes a tap on a RemindDialog's image to the destination described by the remind's info, then
 * closes the dialog. A non-empty target URL always wins and opens a web page. Otherwise
 * target_page picks an activity, a conversation or an app-wide event, and unknown page values only
 * dismiss.
 */
package app.dialog;

import android.content.Intent;
import android.view.View;

import com.dx.ttchat.activity.CommonWebActivity;
import com.dx.ttchat.activity.EditInfoActivity;
import com.dx.ttchat.activity.MyLevelActivity;
import com.dx.ttchat.activity.TrendsDetailActivity;
import com.dx.ttchat.activity.VipActivity;
import com.dx.ttchat.activity.account.MyAccountActivity;
import com.dx.ttchat.activity.account.MyAccountGirlActivity;
import com.dx.ttchat.activity.account.MyCardActivity;
import com.dx.ttchat.activity.auth.RealAuthInputActivity;
import com.dx.ttchat.activity.invite.InviteShareWebActivity;

import app.callback.CallbackDispatcher;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

public final class RemindItemClickListener implements View.OnClickListener {


    @Override
    public final void onClick(View view) {
        // All three values are read from dialog.remind on each tap, so remind must already be set,
        // as RemindDialog does before it attaches this listener.
        int target_page = dialog.remind.getInfo().getTarget_page();
        String target_id = dialog.remind.getInfo().getTarget_id();
        String target_url = dialog.remind.getInfo().getTarget_url();
        // The URL path dismisses and returns early, so target_page is ignored whenever a URL is
        // present.
        if (!dialog.isStringEmpty(target_url)) {
            Intent intent = new Intent(dialog.getContext(), CommonWebActivity.class);
            intent.putExtra("url", target_url);
            dialog.startActivity(intent);
            dialog.dismiss();
            return;
        }
        switch (target_page) {
            case 1:

                dialog.startActivity(new Intent(dialog.getContext(), RealAuthInputActivity.class));
                break;

            case 2:

                dialog.startActivity(new Intent(dialog.getContext(), EditInfoActivity.class));
                break;

            case 3:

                // Gender 1 gets MyAccountActivity; every other value gets the girl variant.
                if (dialog.getCurrentUser().getGender() == 1) {
                    dialog.startActivity(new Intent(dialog.getContext(), MyAccountActivity.class));
                } else {
                    dialog.startActivity(new Intent(dialog.getContext(), MyAccountGirlActivity.class));
                }
                break;

            case 4:

                dialog.startActivity(new Intent(dialog.getContext(), MyCardActivity.class));
                break;

            case 5:

                dialog.startActivity(new Intent(dialog.getContext(), MyLevelActivity.class));
                break;

            case 6:

                // Pages 6 and 10 open no screen themselves; they only post an event through
                // CallbackDispatcher, with the same string as both arguments.
                CallbackDispatcher.getInstance().postToSubjects("event_goto_mine", "event_goto_mine");
                break;

            case 7:

                // target_id serves as the private chat's target here and as the "id" extra for
                // page 9.
                RouteUtils.routeToConversationActivity(dialog.getContext(), Conversation.ConversationType.PRIVATE, target_id);
                break;

            case 8:

                // Pages 8 and 9 start through the dialog's context rather than the fragment's
                // startActivity, unlike the other pages.
                Intent intent = new Intent(dialog.getContext(), VipActivity.class);
                dialog.getContext().startActivity(intent);
                break;

            case 9:

                intent = new Intent(dialog.getContext(), TrendsDetailActivity.class);
                intent.putExtra("id", target_id);
                dialog.getContext().startActivity(intent);
                break;

            case 10:

                CallbackDispatcher.getInstance().postToSubjects("event_to_firstpage", "event_to_firstpage");
                break;

            case 11:

                InviteShareWebActivity.start(dialog.getContext());
                break;

            default:
                break;
        }

        // Every page value, matched or not, reaches this dismiss.
        dialog.dismiss();
    }

    public final RemindDialog dialog;

    public RemindItemClickListener(RemindDialog dialog) {
        this.dialog = dialog;
    }


}
