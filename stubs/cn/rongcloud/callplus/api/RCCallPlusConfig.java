/*
 * Stand-in for RongCloud CallPlus's RCCallPlusConfig (cn.rongcloud.callplus.api): init settings.
 */
package cn.rongcloud.callplus.api;

public class RCCallPlusConfig {
    private final boolean enableEncoderTexture;

    RCCallPlusConfig(boolean enableEncoderTexture) {
        this.enableEncoderTexture = enableEncoderTexture;
    }

    public boolean isEnableEncoderTexture() {
        return enableEncoderTexture;
    }

    public static class Builder {
        private boolean enableEncoderTexture;

        public static Builder create() {
            return new Builder();
        }

        public Builder enableEncoderTexture(boolean enable) {
            this.enableEncoderTexture = enable;
            return this;
        }

        public RCCallPlusConfig build() {
            return new RCCallPlusConfig(enableEncoderTexture);
        }
    }
}
