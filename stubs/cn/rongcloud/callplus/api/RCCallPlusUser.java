/*
 * Stand-in for RongCloud CallPlus's RCCallPlusUser (cn.rongcloud.callplus.api): a call participant,
 * his state and his media stream token (the id that names his video view).
 */
package cn.rongcloud.callplus.api;

public class RCCallPlusUser {
    private final String userId;
    private final String token;
    RCCallPlusUserSessionStatus status;

    public RCCallPlusUser(String userId, RCCallPlusUserSessionStatus status) {
        this.userId = userId;
        this.token = userId;
        this.status = status;
    }

    public String getUserId() {
        return userId;
    }

    /** The id of the user's video (what RCCallPlusRemoteVideoView takes). */
    public String getToken() {
        return token;
    }

    public RCCallPlusUserSessionStatus getStatus() {
        return status;
    }
}
