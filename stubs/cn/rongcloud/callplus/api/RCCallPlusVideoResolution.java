/*
 * Stand-in for RongCloud CallPlus's RCCallPlusVideoResolution (cn.rongcloud.callplus.api).
 */
package cn.rongcloud.callplus.api;

public enum RCCallPlusVideoResolution {
    RESOLUTION_480_848(480, 848), RESOLUTION_720_960(720, 960), RESOLUTION_720_1280(720, 1280),
    RESOLUTION_1080_1920(1080, 1920);

    private final int width;
    private final int height;

    RCCallPlusVideoResolution(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
