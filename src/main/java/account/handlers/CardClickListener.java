/*
 * Handles clicks on MyCardActivity, with the behaviour chosen by the constructor's mode. Two modes
 * open the invite share page. Any other mode reads the card bound to the clicked view, closes the
 * screen and posts a navigation event by card type.
 */
package account.handlers;

import android.app.Activity;
import android.view.View;

import app.callback.CallbackDispatcher;

import com.dx.ttchat.activity.account.MyCardActivity;
import com.dx.ttchat.activity.invite.InviteShareWebActivity;
import com.dx.ttchat.model.MyCard;

public final class CardClickListener implements View.OnClickListener {
    public final int mode;

    public final MyCardActivity activity;

    public CardClickListener(MyCardActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final int i = this.mode;
        final MyCardActivity myCardActivity = this.activity;
        // Modes 0 and 1 both start InviteShareWebActivity and differ only in which MyCardActivity
        // helper supplies the activity.
        switch (i) {
            case 0:
                InviteShareWebActivity.start(MyCardActivity.getActivity(myCardActivity));
                return;
            case 1:
                InviteShareWebActivity.start(MyCardActivity.getContextActivity(myCardActivity));
                return;
            default:
                // The clicked view must carry a MyCard as its tag. Type 0 posts event_goto_msg,
                // type 1 posts event_to_firstpage, and both finish the activity first; other types
                // do nothing.
                MyCard myCard = (MyCard) view.getTag();
                if (myCard.getType() == 0) {
                    Activity contextActivity = myCardActivity;
                    contextActivity.finish();
                    CallbackDispatcher.getInstance().postToSubjects("event_goto_msg", "event_goto_msg");
                    return;
                } else if (myCard.getType() == 1) {
                    Activity contextActivity2 = myCardActivity;
                    contextActivity2.finish();
                    CallbackDispatcher.getInstance().postToSubjects("event_to_firstpage", "event_to_firstpage");
                    return;
                } else {
                    return;
                }
        }
    }
}
