/*
 * Stand-in for RongCloud CallPlus's RCCallPlusIOSPushConfig (cn.rongcloud.callplus.api); its builder
 * makes the project's RCCallPlusIOSPushConfigImpl.
 */
package cn.rongcloud.callplus.api;

import cn.rongcloud.callplus.impl.RCCallPlusIOSPushConfigImpl;

public interface RCCallPlusIOSPushConfig {
    abstract class Builder {
        public static Builder create() {
            return new RCCallPlusIOSPushConfigImpl.Builder();
        }

        public abstract RCCallPlusIOSPushConfig build();

        public abstract Builder setApnsCollapseId(String id);

        public abstract Builder setRichMediaUri(String uri);

        public abstract Builder setThreadId(String id);
    }
}
