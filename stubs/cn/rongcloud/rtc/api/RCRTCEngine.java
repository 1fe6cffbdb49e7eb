/*
 * Stand-in for RongCloud RTC's RCRTCEngine (cn.rongcloud.rtc.api): the media engine. It exists
 * (with its default video stream) between the call client's init and unInit.
 */
package cn.rongcloud.rtc.api;

import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;

public class RCRTCEngine {
    private static final RCRTCEngine INSTANCE = new RCRTCEngine();
    private RCRTCVideoOutputStream defaultVideoStream;

    public static RCRTCEngine getInstance() {
        return INSTANCE;
    }

    /** Called by the call client's init. */
    public void init() {
        if (defaultVideoStream == null) defaultVideoStream = new RCRTCVideoOutputStream();
    }

    public RCRTCVideoOutputStream getDefaultVideoStream() {
        return defaultVideoStream;
    }

    public void unInit() {
        defaultVideoStream = null;
    }
}
