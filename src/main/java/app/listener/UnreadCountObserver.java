/*
 * Follows the unread count of the system conversation (notices from the platform) for
 * MainActivity: each change is logged and posted as event_system_unread_count, which the messages
 * tab listens to.
 */
package app.listener;

import com.dx.ttchat.activity.MainActivity;

import app.callback.CallbackDispatcher;
import io.rong.imkit.manager.UnReadMessageManager;

public final class UnreadCountObserver implements UnReadMessageManager.IUnReadMessageObserver {
    public final MainActivity activity;
    /** The last count heard, -1 before the first. */
    public int systemUnreadCount = -1;

    public UnreadCountObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCountChanged(int count) {
        activity.log_w("system unread count=" + count);
        if (count == systemUnreadCount) {
            return;
        }
        systemUnreadCount = count;
        CallbackDispatcher.getInstance().postToSubjects(count, "event_system_unread_count");
    }
}
