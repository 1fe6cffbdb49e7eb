/*
 * Handles the confirm and cancel buttons of conversation selection. Both leave selection mode on
 * MainActivity and broadcast an event through the dispatcher.
 */
package app.listener;

import android.view.View;

import app.callback.CallbackDispatcher;
import com.dx.ttchat.activity.MainActivity;

public final class ConversationSelectionClickListener implements View.OnClickListener {

    public final int mode;
    public final MainActivity activity;

    public ConversationSelectionClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // Confirm posts its event before leaving selection mode, while cancel leaves first
                // and posts afterwards; both post an empty string.
                CallbackDispatcher.getInstance().postToSubjects("", "event_conv_sel_confirm");
                activity.toggleSelectionMode(false);
                break;
            default:
                activity.toggleSelectionMode(false);
                CallbackDispatcher.getInstance().postToSubjects("", "event_conv_sel_cancel");
                break;
        }
    }
}
