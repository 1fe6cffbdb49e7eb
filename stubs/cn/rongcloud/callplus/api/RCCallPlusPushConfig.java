/*
 * Stand-in for RongCloud CallPlus's RCCallPlusPushConfig (cn.rongcloud.callplus.api): the push shown
 * to a callee that is offline; its builder (found by name) makes the project's CallPlusPushConfigImpl.
 */
package cn.rongcloud.callplus.api;


public interface RCCallPlusPushConfig {
    abstract class Builder {
        public static Builder create() {
            // The implementation is the project's class of the SDK's impl package, found by name.
            try {
                return (Builder) Class.forName("cn.rongcloud.callplus.impl.CallPlusPushConfigImpl$Builder").getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        public abstract RCCallPlusPushConfig build();

        public abstract Builder setAndroidConfig(RCCallPlusAndroidPushConfig androidConfig);

        public abstract Builder setDisablePushTitle(boolean disablePushTitle);

        public abstract Builder setIOSConfig(RCCallPlusIOSPushConfig iOSConfig);

        public abstract Builder setPushTitle(String pushTitle);

        public abstract Builder setTemplateId(String templateId);
    }
}
