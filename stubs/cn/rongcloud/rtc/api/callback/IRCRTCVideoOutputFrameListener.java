/*
 * Stand-in for RongCloud RTC's IRCRTCVideoOutputFrameListener (cn.rongcloud.rtc.api.callback): sees
 * (and may replace) each local video frame before it is sent.
 */
package cn.rongcloud.rtc.api.callback;

import cn.rongcloud.rtc.base.RCRTCVideoFrame;

public abstract class IRCRTCVideoOutputFrameListener {
    public abstract RCRTCVideoFrame processVideoFrame(RCRTCVideoFrame frame);
}
