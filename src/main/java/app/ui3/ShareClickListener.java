/*
 * Click handler for the use buttons of the props page (RecyclerListFragment, mode 2), which its
 * MultiTypeAdapter3 card rows get. The clicked button carries its MyCard as tag: a type 0 card
 * closes the props screen and posts event_goto_msg, a type 1 card closes it and posts
 * event_to_firstpage, as the card screen's own buttons do; other types do nothing.
 */
package app.ui3;

import android.app.Activity;
import android.view.View;

import app.callback.CallbackDispatcher;

import com.dx.ttchat.model.MyCard;

public final class ShareClickListener implements View.OnClickListener {
    public final int mode;
    public final RecyclerListFragment fragment;

    public ShareClickListener(RecyclerListFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode != 2) {
            return;
        }
        MyCard card = (MyCard) view.getTag();
        if (card == null) {
            return;
        }
        Activity activity = fragment.getActivity();
        if (card.getType() == 0) {
            if (activity != null) {
                activity.finish();
            }
            CallbackDispatcher.getInstance().postToSubjects("event_goto_msg", "event_goto_msg");
        } else if (card.getType() == 1) {
            if (activity != null) {
                activity.finish();
            }
            CallbackDispatcher.getInstance().postToSubjects("event_to_firstpage", "event_to_firstpage");
        }
    }
}
