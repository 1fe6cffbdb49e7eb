/*
 * Stand-in for RongCloud CallPlus's RCCallPlusSession (cn.rongcloud.callplus.api): one call (id,
 * caller, participants, media type, state, start and end times), kept by the stand-in call client.
 */
package cn.rongcloud.callplus.api;

import java.util.ArrayList;
import java.util.List;

public class RCCallPlusSession {
    private final String callId;
    private final String callerUserId;
    private final RCCallPlusType callType;
    RCCallPlusMediaType mediaType;
    RCCallPlusSessionStatus state;
    final List<RCCallPlusUser> remoteUsers = new ArrayList<>();
    final String extra;
    long startTime;
    long endTime;
    final long createTime = System.currentTimeMillis();

    RCCallPlusSession(String callId, String callerUserId, RCCallPlusType type, RCCallPlusMediaType mediaType,
                      RCCallPlusSessionStatus state, String extra) {
        this.callId = callId;
        this.callerUserId = callerUserId;
        this.callType = type;
        this.mediaType = mediaType;
        this.state = state;
        this.extra = extra;
    }

    public String getCallId() {
        return callId;
    }

    public String getCallerUserId() {
        return callerUserId;
    }

    public RCCallPlusType getCallType() {
        return callType;
    }

    public RCCallPlusMediaType getMediaType() {
        return mediaType;
    }

    public RCCallPlusSessionStatus getState() {
        return state;
    }

    public List<RCCallPlusUser> getRemoteUserList() {
        return new ArrayList<>(remoteUsers);
    }

    public String getExtra() {
        return extra;
    }

    /** When the call connected (ms), 0 before. */
    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    /** Seconds since the call connected, or of the whole call once it ended. */
    public long getDuration() {
        if (startTime == 0) return 0;
        long end = endTime > 0 ? endTime : System.currentTimeMillis();
        return (end - startTime) / 1000;
    }

    @Override
    public String toString() {
        return "RCCallPlusSession{" + callId + ", caller=" + callerUserId + ", " + mediaType + ", " + state + "}";
    }
}
