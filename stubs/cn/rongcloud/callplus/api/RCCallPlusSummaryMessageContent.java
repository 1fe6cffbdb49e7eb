/*
 * Stand-in for RongCloud CallPlus's RCCallPlusSummaryMessageContent (cn.rongcloud.callplus.api): the
 * call record that the call client hands to the app when a call ends (who called whom, audio or
 * video, why it ended, when it started and ended), for the app to store in the conversation.
 */
package cn.rongcloud.callplus.api;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:CallPlusSummary", flag = MessageTag.ISCOUNTED)
public class RCCallPlusSummaryMessageContent extends MessageContent {
    private String callId;
    private RCCallPlusType callType = RCCallPlusType.PRIVATE;
    private RCCallPlusMediaType mediaType = RCCallPlusMediaType.AUDIO;
    private String callerUserId;
    private String targetId;
    private RCCallPlusReason reason = RCCallPlusReason.UNKNOWN;
    private long startTime;
    private long endTime;
    private long duration;

    public RCCallPlusSummaryMessageContent() {
    }

    public RCCallPlusSummaryMessageContent(byte[] data) {
        try {
            JSONObject j = new JSONObject(new String(data, StandardCharsets.UTF_8));
            callId = j.optString("callId", null);
            callType = j.optInt("callType") == 1 ? RCCallPlusType.MULTI : RCCallPlusType.PRIVATE;
            mediaType = RCCallPlusMediaType.valueOf(j.optInt("mediaType"));
            callerUserId = j.optString("caller", null);
            targetId = j.optString("targetId", null);
            reason = RCCallPlusReason.valueOf(j.optInt("reason", -1));
            startTime = j.optLong("startTime");
            endTime = j.optLong("endTime");
            duration = j.optLong("duration");
        } catch (Exception ignored) {
        }
    }

    static RCCallPlusSummaryMessageContent of(RCCallPlusSession s, String targetId, RCCallPlusReason reason) {
        RCCallPlusSummaryMessageContent c = new RCCallPlusSummaryMessageContent();
        c.callId = s.getCallId();
        c.callType = s.getCallType();
        c.mediaType = s.getMediaType();
        c.callerUserId = s.getCallerUserId();
        c.targetId = targetId;
        c.reason = reason;
        c.startTime = s.getStartTime();
        c.endTime = s.getEndTime();
        c.duration = s.getStartTime() == 0 ? 0 : s.getEndTime() - s.getStartTime();
        return c;
    }

    public String getCallId() {
        return callId;
    }

    public RCCallPlusType getCallType() {
        return callType;
    }

    public RCCallPlusMediaType getMediaType() {
        return mediaType;
    }

    public String getCallerUserId() {
        return callerUserId;
    }

    /** The other user of the private call. */
    public String getTargetId() {
        return targetId;
    }

    public RCCallPlusReason getReason() {
        return reason;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    /** Talk time in milliseconds (0 when the call never connected). */
    public long getDuration() {
        return duration;
    }

    @Override
    public byte[] encode() {
        JSONObject j = new JSONObject();
        try {
            j.put("callId", callId);
            j.put("callType", callType.getValue());
            j.put("mediaType", mediaType.getValue());
            j.put("caller", callerUserId);
            j.put("targetId", targetId);
            j.put("reason", reason.getValue());
            j.put("startTime", startTime);
            j.put("endTime", endTime);
            j.put("duration", duration);
        } catch (Exception ignored) {
        }
        return j.toString().getBytes(StandardCharsets.UTF_8);
    }
}
