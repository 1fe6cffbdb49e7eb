/*
 * Stand-in for RongCloud CallPlus's RCCallPlusIOSPushConfig (cn.rongcloud.callplus.api); its builder
 * (found by name) makes the project's RCCallPlusIOSPushConfigImpl.
 */
package cn.rongcloud.callplus.api;


public interface RCCallPlusIOSPushConfig {
    abstract class Builder {
        public static Builder create() {
            // The implementation is the project's class of the SDK's impl package, found by name.
            try {
                return (Builder) Class.forName("cn.rongcloud.callplus.impl.RCCallPlusIOSPushConfigImpl$Builder").getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        public abstract RCCallPlusIOSPushConfig build();

        public abstract Builder setApnsCollapseId(String id);

        public abstract Builder setRichMediaUri(String uri);

        public abstract Builder setThreadId(String id);
    }
}
