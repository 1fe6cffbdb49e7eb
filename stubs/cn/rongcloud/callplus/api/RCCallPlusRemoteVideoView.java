/*
 * Stand-in for RongCloud CallPlus's RCCallPlusRemoteVideoView (cn.rongcloud.callplus.api): where a
 * remote user's video is shown; a plain view here (no media), see RCRTCVideoView.
 */
package cn.rongcloud.callplus.api;

import android.content.Context;

import cn.rongcloud.rtc.api.stream.RCRTCVideoView;

public class RCCallPlusRemoteVideoView extends RCRTCVideoView {
    private final String userId;
    private final boolean tiny;

    public RCCallPlusRemoteVideoView(String userId, Context context, boolean isTinyVideo) {
        super(context);
        this.userId = userId;
        this.tiny = isTinyVideo;
        setLabel("remote " + userId);
    }

    public String getUserId() {
        return userId;
    }

    public boolean isTinyVideo() {
        return tiny;
    }
}
