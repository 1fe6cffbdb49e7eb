/*
 * Stand-in for RongCloud IMKit's RongUserInfoManager (io.rong.imkit.userinfo): the cache of user info
 * (names, portraits) that the kit shows. A miss asks the app's UserInfoProvider; a provider that
 * answers later calls refreshUserInfoCache, and the observers hear of each change on the main thread.
 */
package io.rong.imkit.userinfo;

import android.os.Handler;
import android.os.Looper;

import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongUserInfoManager {
    public interface UserDataObserver {
        void onUserUpdate(UserInfo info);

        void onGroupUpdate(Group group);

        void onGroupUserInfoUpdate(GroupUserInfo groupUserInfo);
    }

    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();
    private final Map<String, UserInfo> users = new ConcurrentHashMap<>();
    private final List<UserDataObserver> observers = new CopyOnWriteArrayList<>();
    private UserDataProvider.UserInfoProvider provider;
    private boolean cacheProvider;
    private UserInfo currentUser;
    private Handler main;

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    /** The deferred job of the kit's user info worker: tells the observers of the whole cache again. */
    public static void a(RongUserInfoManager manager) {
        if (manager == null) return;
        for (UserInfo u : manager.users.values()) manager.notifyUser(u);
    }

    private synchronized Handler main() {
        if (main == null) main = new Handler(Looper.getMainLooper());
        return main;
    }

    public void setUserInfoProvider(UserDataProvider.UserInfoProvider provider, boolean isCacheUserInfo) {
        this.provider = provider;
        this.cacheProvider = isCacheUserInfo;
    }

    public UserInfo getUserInfo(String userId) {
        if (userId == null) return null;
        UserInfo u = users.get(userId);
        if (u != null) return u;
        UserDataProvider.UserInfoProvider p = provider;
        if (p != null) {
            u = p.getUserInfo(userId);
            if (u != null && cacheProvider) users.put(userId, u);
        }
        return u;
    }

    public void refreshUserInfoCache(UserInfo info) {
        if (info == null || info.getUserId() == null) return;
        users.put(info.getUserId(), info);
        if (currentUser != null && info.getUserId().equals(currentUser.getUserId())) currentUser = info;
        notifyUser(info);
    }

    private void notifyUser(UserInfo info) {
        for (UserDataObserver o : observers) main().post(() -> o.onUserUpdate(info));
    }

    public void setCurrentUserInfo(UserInfo info) {
        this.currentUser = info;
        if (info != null && info.getUserId() != null) users.put(info.getUserId(), info);
    }

    public UserInfo getCurrentUserInfo() {
        return currentUser;
    }

    public void addUserDataObserver(UserDataObserver observer) {
        if (observer != null && !observers.contains(observer)) observers.add(observer);
    }

    public void removeUserDataObserver(UserDataObserver observer) {
        observers.remove(observer);
    }
}
