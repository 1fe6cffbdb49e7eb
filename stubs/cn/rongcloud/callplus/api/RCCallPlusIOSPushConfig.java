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
                return new Plain();
            }
        }

        public abstract RCCallPlusIOSPushConfig build();

        public abstract Builder setApnsCollapseId(String id);

        public abstract Builder setRichMediaUri(String uri);

        public abstract Builder setThreadId(String id);
    }

    /** Used when the project's implementation is not there: keeps the settings, nothing reads them. */
    final class Plain extends Builder implements RCCallPlusIOSPushConfig {
        String threadId;
        String collapseId;
        String richMediaUri;

        @Override
        public RCCallPlusIOSPushConfig build() {
            return this;
        }

        @Override
        public Builder setApnsCollapseId(String id) {
            this.collapseId = id;
            return this;
        }

        @Override
        public Builder setRichMediaUri(String uri) {
            this.richMediaUri = uri;
            return this;
        }

        @Override
        public Builder setThreadId(String id) {
            this.threadId = id;
            return this;
        }
    }
}
