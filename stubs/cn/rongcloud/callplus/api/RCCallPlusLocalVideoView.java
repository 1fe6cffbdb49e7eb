/*
 * Stand-in for RongCloud CallPlus's RCCallPlusLocalVideoView (cn.rongcloud.callplus.api): where the
 * local camera is shown; a plain view here (no camera), see RCRTCVideoView.
 */
package cn.rongcloud.callplus.api;

import android.content.Context;

import cn.rongcloud.rtc.api.stream.RCRTCVideoView;

public class RCCallPlusLocalVideoView extends RCRTCVideoView {
    public RCCallPlusLocalVideoView(Context context) {
        super(context);
        setLabel("local");
    }
}
