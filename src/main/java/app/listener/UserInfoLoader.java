/*
 * Supplies user info to the IM kit. Ids found in the cached system user list are answered at once.
 * Any other id is queued on the main activity for a repeating timer task, and null is returned for
 * now.
 */
package app.listener;

import android.net.Uri;

import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.model.SystemUser;
import com.dx.ttchat.util.AppDataCache;
import com.dx.ttchat.util.AppLogger;

import io.rong.imkit.userinfo.UserDataProvider;
import io.rong.imlib.model.UserInfo;

import java.util.List;
import java.util.Timer;

public final class UserInfoLoader implements UserDataProvider.UserInfoProvider {

    public final MainActivity activity;

    public UserInfoLoader(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final UserInfo getUserInfo(String userId) {
        MainActivity a = activity;
        AppDataCache cache = AppDataCache.getInstance();
        List systemUsers = cache.getSystemUsers();

        if (!a.isListNull(systemUsers)) {
            for (SystemUser user : (List<SystemUser>) systemUsers) {
                // Matches on the exact id; the first match wins, and its avatar string is parsed
                // into a Uri.
                if (user.getId().equals(userId)) {
                    return new UserInfo(userId, user.getName(), Uri.parse(user.getAvatar()));
                }
            }
        }

        // queue the id for a periodic lookup while the app is in the foreground
        synchronized (a) {
            // Holding the activity's lock keeps the timer check, its creation and the add to
            // pendingUserIds together, so only one timer starts, firing at once and then every 500
            // ms. Ids requested while the app is in the background are not queued, and any
            // exception leaves the method returning null.
            try {
                AppLogger.log("requestGetUserInfo uid=" + userId);
                if (a.getApplicationContext().isAppForeground()) {
                    if (a.timer == null) {
                        a.timer = new Timer();
                        a.timer.schedule(new MainPollTask(a), 0L, 500L);
                    }
                    a.pendingQueue.add(userId);
                }
            } catch (Exception e) {
            }
        }
        return null;
    }
}
