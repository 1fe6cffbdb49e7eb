/*
 * Passes every change in the Rong unread message total to MainActivity. It logs the count, then
 * hands it to updateUnreadCount.
 */
package app.listener;

import com.dx.ttchat.activity.MainActivity;

import io.rong.imkit.manager.UnReadMessageManager;

public final class MainUnReadObserver implements UnReadMessageManager.IUnReadMessageObserver{
    public final MainActivity activity;
    public MainUnReadObserver(MainActivity activity){
        this.activity=activity;
    }
    @Override
    public final void onCountChanged(int count) {
        String s="onCountChanged   count="+count;
        activity.log_w(s);
        activity.updateUnreadBadge(count);

    }
}
