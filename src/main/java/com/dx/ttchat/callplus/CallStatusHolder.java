/*
 * Holds shared call status in public mutable fields: a static instance slot, status, ready and
 * muted flags, a CallSessionState and a CallSettings listener.
 */
package com.dx.ttchat.callplus;

import session.CallSessionState;
import cn.rongcloud.rtc.api.callback.IRCRTCVideoOutputFrameListener;

public final class CallStatusHolder {

    public static CallStatusHolder instance;

    public int status;

    public boolean ready;

    public boolean muted;

    public CallSessionState session;

    public IRCRTCVideoOutputFrameListener listener;

}
