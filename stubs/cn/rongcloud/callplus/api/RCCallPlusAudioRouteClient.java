/*
 * Stand-in for RongCloud CallPlus's RCCallPlusAudioRouteClient (cn.rongcloud.callplus.api): follows
 * where call audio plays. With no audio devices to watch, the route is the speaker phone until
 * setRoute (for a test) changes it; the listener hears each change.
 */
package cn.rongcloud.callplus.api;

import android.content.Context;

public class RCCallPlusAudioRouteClient {
    public interface OnAudioRouteChangedListener {
        void onRouteChanged(RCCallPlusAudioRouteType type);

        default void onRouteSwitchFailed(RCCallPlusAudioRouteType from, RCCallPlusAudioRouteType to) {
        }
    }

    private static final RCCallPlusAudioRouteClient INSTANCE = new RCCallPlusAudioRouteClient();
    private boolean initialized;
    private RCCallPlusAudioRouteType route = RCCallPlusAudioRouteType.SPEAKER_PHONE;
    private OnAudioRouteChangedListener listener;

    public static RCCallPlusAudioRouteClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        initialized = true;
    }

    public void unInit() {
        initialized = false;
        listener = null;
    }

    public boolean hasInit() {
        return initialized;
    }

    public RCCallPlusAudioRouteType getCurrentRouteType() {
        return route;
    }

    public void setOnAudioRouteChangedListener(OnAudioRouteChangedListener l) {
        this.listener = l;
    }

    public void setRoute(RCCallPlusAudioRouteType type) {
        this.route = type;
        OnAudioRouteChangedListener l = listener;
        if (l != null) l.onRouteChanged(type);
    }
}
