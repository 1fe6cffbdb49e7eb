/*
 * Groups an RCCallPlusSession, an RCCallPlusReason and a CallExtra into one plain mutable holder
 * with no behaviour.
 */
package com.dx.ttchat.callplus;

import cn.rongcloud.callplus.api.RCCallPlusReason;
import cn.rongcloud.callplus.api.RCCallPlusSession;

import com.dx.ttchat.model.CallExtra;

public final class CallSessionInfo {
    public RCCallPlusReason reason;
    public RCCallPlusSession session;
    public CallExtra extra;
}
