/*
 * Click handler for GiftNumInputActivity. One mode only closes the screen. The other reads the
 * typed text from the binding's input field, broadcasts it through CallbackDispatcher under the
 * event_gift_num key, and then closes the screen.
 */
package app.listener;

import android.view.View;
import android.widget.EditText;

import app.callback.CallbackDispatcher;

import com.dx.ttchat.activity.GiftNumInputActivity;

/**
 * Clicks of GiftNumInputActivity: mode 0 closes it, any other mode posts the entered number
 * and closes it.
 */
public final class GiftNumClickListener implements View.OnClickListener {

    public final int mode;
    public final GiftNumInputActivity activity;

    public GiftNumClickListener(final GiftNumInputActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        switch (this.mode) {
            case 0: {
                this.activity.finish();
                break;
            }
            default: {
                GiftNumInputActivity act = this.activity;

                String text = ((EditText) act.binding.inputField).getEditableText().toString();
                // For text that the activity's isNull check rejects, nothing is posted and the
                // screen stays open so the entry can be corrected.
                if (!act.isNull(text)) {
                    CallbackDispatcher.getInstance().postToSubjects(text, "event_gift_num");
                    act.finish();
                }
                break;
            }
        }
    }
}
