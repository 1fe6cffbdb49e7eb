/*
 * Broadcasts the select-all checkbox state to subscribers under event_conv_sel_all, as "1" for
 * checked and "0" for unchecked.
 */
package app.listener;

import android.widget.CompoundButton;

import app.callback.CallbackDispatcher;

public final class ConversationSelectAllListener implements CompoundButton.OnCheckedChangeListener {

    public ConversationSelectAllListener() {}

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only react to changes made by the user, not programmatic ones
        if (buttonView.isPressed()) {
            CallbackDispatcher callbackDispatcher;
            String value;
            // Both branches use the same dispatcher instance; only the posted value differs.
            if (isChecked) {
                callbackDispatcher = CallbackDispatcher.getInstance();
                value = "1";
            } else {
                callbackDispatcher = CallbackDispatcher.getInstance();
                value = "0";
            }
            // The value is posted as a string, so subscribers compare text rather than a boolean.
            callbackDispatcher.postToSubjects(value, "event_conv_sel_all");
        }
    }
}
