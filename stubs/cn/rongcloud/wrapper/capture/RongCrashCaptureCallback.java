/*
 * Stand-in for RongCloud wrapper's RongCrashCaptureCallback (cn.rongcloud.wrapper.capture): told of
 * crashes that the SDK's native layer catches.
 */
package cn.rongcloud.wrapper.capture;

public interface RongCrashCaptureCallback {
    void onCapture(int code, String tag, String message, Object[] args);
}
