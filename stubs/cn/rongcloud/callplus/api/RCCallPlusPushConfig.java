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
                return new Plain();
            }
        }

        public abstract RCCallPlusPushConfig build();

        public abstract Builder setAndroidConfig(RCCallPlusAndroidPushConfig androidConfig);

        public abstract Builder setDisablePushTitle(boolean disablePushTitle);

        public abstract Builder setIOSConfig(RCCallPlusIOSPushConfig iOSConfig);

        public abstract Builder setPushTitle(String pushTitle);

        public abstract Builder setTemplateId(String templateId);
    }

    /** Used when the project's implementation is not there: keeps the settings, nothing reads them. */
    final class Plain extends Builder implements RCCallPlusPushConfig {
        String pushTitle;
        String templateId;
        boolean disablePushTitle;
        RCCallPlusAndroidPushConfig android;
        RCCallPlusIOSPushConfig ios;

        @Override
        public RCCallPlusPushConfig build() {
            return this;
        }

        @Override
        public Builder setAndroidConfig(RCCallPlusAndroidPushConfig androidConfig) {
            this.android = androidConfig;
            return this;
        }

        @Override
        public Builder setDisablePushTitle(boolean disable) {
            this.disablePushTitle = disable;
            return this;
        }

        @Override
        public Builder setIOSConfig(RCCallPlusIOSPushConfig iOSConfig) {
            this.ios = iOSConfig;
            return this;
        }

        @Override
        public Builder setPushTitle(String title) {
            this.pushTitle = title;
            return this;
        }

        @Override
        public Builder setTemplateId(String id) {
            this.templateId = id;
            return this;
        }
    }
}
