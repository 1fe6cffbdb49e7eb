/*
 * Stand-in for RongCloud CallPlus's RCCallPlusAndroidPushConfig (cn.rongcloud.callplus.api): vendor
 * push settings for an offline Android callee.
 */
package cn.rongcloud.callplus.api;

public class RCCallPlusAndroidPushConfig {
    private final String notificationId;
    private final String channelIdMi;
    private final String channelIdHW;
    private final String channelIdOPPO;

    public RCCallPlusAndroidPushConfig(String notificationId, String channelIdMi, String channelIdHW, String channelIdOPPO) {
        this.notificationId = notificationId;
        this.channelIdMi = channelIdMi;
        this.channelIdHW = channelIdHW;
        this.channelIdOPPO = channelIdOPPO;
    }

    public String getNotificationId() {
        return notificationId;
    }

    @Override
    public String toString() {
        return "RCCallPlusAndroidPushConfig{" + notificationId + "," + channelIdMi + "," + channelIdHW + "," + channelIdOPPO + "}";
    }
}
