/*
 * Stand-in for RongCloud CallPlus's GroupCallEventManager (cn.rongcloud.callplus.manager): keeps the
 * remote video views of a call; the stand-in call client registers them through setVideoView.
 */
package cn.rongcloud.callplus.manager;

import cn.rongcloud.callplus.api.RCCallPlusRemoteVideoView;

import java.util.LinkedHashMap;
import java.util.Map;

public class GroupCallEventManager {
    private static final GroupCallEventManager INSTANCE = new GroupCallEventManager();
    private final Map<String, RCCallPlusRemoteVideoView> remoteViews = new LinkedHashMap<>();

    public static GroupCallEventManager getInstance() {
        return INSTANCE;
    }

    public synchronized void putRemoteVideoView(RCCallPlusRemoteVideoView view) {
        remoteViews.put(view.getUserId(), view);
    }

    public synchronized void removeRemoteVideoView(String userId) {
        remoteViews.remove(userId);
    }

    public synchronized RCCallPlusRemoteVideoView getRemoteVideoView(String userId) {
        return remoteViews.get(userId);
    }

    public synchronized void clearRemoteVideoView() {
        for (RCCallPlusRemoteVideoView v : remoteViews.values()) v.release();
        remoteViews.clear();
    }
}
