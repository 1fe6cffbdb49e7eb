/*
 * Watches the IM connection status for the main activity and reacts only when another client login
 * kicks this one offline. It then broadcasts an event through the dispatcher and opens the offline
 * dialog activity.
 */
package app.listener;

import android.content.Intent;

import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.activity.OffLineDialogActivity;

import io.rong.imlib.IRongCoreListener;

import app.callback.CallbackDispatcher;

public final class KickedOfflineListener implements IRongCoreListener.ConnectionStatusListener {

    public final MainActivity activity;

    public KickedOfflineListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(IRongCoreListener.ConnectionStatusListener.ConnectionStatus status) {
        // Every other status is ignored.
        if (status.equals(IRongCoreListener.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT)) {
            CallbackDispatcher.getInstance().postToSubjects("event_kicked_offline", "event_kicked_offline");
            activity.startActivity(new Intent(MainActivity.contextOf(activity), OffLineDialogActivity.class));
            // The same animation resource is given for both enter and exit.
            activity.overridePendingTransition(2130772027, 2130772027);
        }
    }
}
