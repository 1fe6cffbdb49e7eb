/*
 * Handles the result of the expansion update sent by BlurImageRunnable: on success it asks
 * IMCenter to redraw the message, and on error it only logs a warning.
 */
package app.listener;

import android.util.Log;

import io.rong.imkit.IMCenter;
import io.rong.imlib.RongIMClient;

public final class MessageExpansionCallback extends RongIMClient.OperationCallback {

    public final BlurImageRunnable owner;

    public MessageExpansionCallback(BlurImageRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        // Reaches the message through the owning runnable's activity, so that activity's message
        // must still be set.
        IMCenter.getInstance().refreshMessage(owner.activity.message.getMessage());
    }

    @Override
    public void onError(RongIMClient.ErrorCode error) {
        Log.w("mlp", "updateMessageExpansion  onError=" + error.getMessage());
    }
}
