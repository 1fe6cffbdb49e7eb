/*
 * Stand-in for RongCloud CallPlus's RCCallPlusAudioRouteType (cn.rongcloud.callplus.api).
 */
package cn.rongcloud.callplus.api;

public enum RCCallPlusAudioRouteType {
    SPEAKER_PHONE(0), EARPIECE(1), HEADSET(2), HEADSET_BLUETOOTH(3), HEADSET_BLUETOOTH_SCO(4);

    private final int value;

    RCCallPlusAudioRouteType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
