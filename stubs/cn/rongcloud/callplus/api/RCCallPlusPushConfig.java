/*
 * Stand-in for RongCloud CallPlus's RCCallPlusPushConfig (cn.rongcloud.callplus.api): the push shown
 * to a callee that is offline; its builder makes the project's CallPlusPushConfigImpl.
 */
package cn.rongcloud.callplus.api;

import cn.rongcloud.callplus.impl.CallPlusPushConfigImpl;

public interface RCCallPlusPushConfig {
    abstract class Builder {
        public static Builder create() {
            return new CallPlusPushConfigImpl.Builder();
        }

        public abstract RCCallPlusPushConfig build();

        public abstract Builder setAndroidConfig(RCCallPlusAndroidPushConfig androidConfig);

        public abstract Builder setDisablePushTitle(boolean disablePushTitle);

        public abstract Builder setIOSConfig(RCCallPlusIOSPushConfig iOSConfig);

        public abstract Builder setPushTitle(String pushTitle);

        public abstract Builder setTemplateId(String templateId);
    }
}
