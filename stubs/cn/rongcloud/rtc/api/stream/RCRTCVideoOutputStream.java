/*
 * Stand-in for RongCloud RTC's RCRTCVideoOutputStream (cn.rongcloud.rtc.api.stream): the local video
 * stream. There is no camera; while the stand-in call client's camera is on, deliverFrame passes
 * each (generated) frame through the frame listener.
 */
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.api.callback.IRCRTCVideoOutputFrameListener;
import cn.rongcloud.rtc.base.RCRTCVideoFrame;

public class RCRTCVideoOutputStream {
    private IRCRTCVideoOutputFrameListener frameListener;
    private long frames;

    public void setVideoFrameListener(IRCRTCVideoOutputFrameListener listener) {
        this.frameListener = listener;
    }

    public IRCRTCVideoOutputFrameListener getVideoFrameListener() {
        return frameListener;
    }

    /** Passes a frame through the listener (if any) and returns what it gives back. */
    public RCRTCVideoFrame deliverFrame(RCRTCVideoFrame frame) {
        frames++;
        IRCRTCVideoOutputFrameListener l = frameListener;
        return l == null ? frame : l.processVideoFrame(frame);
    }

    public long getFrameCount() {
        return frames;
    }
}
