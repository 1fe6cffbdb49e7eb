/*
 * Stand-in for RongCloud CallPlus's RCCallPlusVideoConfig (cn.rongcloud.callplus.api): capture size
 * and frame rate of the local video.
 */
package cn.rongcloud.callplus.api;

public class RCCallPlusVideoConfig {
    private final RCCallPlusVideoResolution resolution;
    private final RCCallPlusVideoFps fps;

    RCCallPlusVideoConfig(RCCallPlusVideoResolution resolution, RCCallPlusVideoFps fps) {
        this.resolution = resolution;
        this.fps = fps;
    }

    public RCCallPlusVideoResolution getVideoResolution() {
        return resolution;
    }

    public RCCallPlusVideoFps getVideoFps() {
        return fps;
    }

    public static class Builder {
        private RCCallPlusVideoResolution resolution = RCCallPlusVideoResolution.RESOLUTION_720_960;
        private RCCallPlusVideoFps fps = RCCallPlusVideoFps.Fps_15;

        public static Builder create() {
            return new Builder();
        }

        public Builder setVideoResolution(RCCallPlusVideoResolution r) {
            if (r != null) this.resolution = r;
            return this;
        }

        public Builder setVideoFps(RCCallPlusVideoFps f) {
            if (f != null) this.fps = f;
            return this;
        }

        public RCCallPlusVideoConfig build() {
            return new RCCallPlusVideoConfig(resolution, fps);
        }
    }
}
