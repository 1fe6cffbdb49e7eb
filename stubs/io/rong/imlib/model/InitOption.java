/*
 * Stand-in for RongCloud IMLib's InitOption (io.rong.imlib.model): init settings; the in-process IM
 * needs none, so the builder only makes one.
 */
package io.rong.imlib.model;

public class InitOption {
    private final boolean enablePush;

    InitOption(Builder b) {
        this.enablePush = b.enablePush;
    }

    public boolean isEnablePush() {
        return enablePush;
    }

    public static class Builder {
        private boolean enablePush = true;

        public Builder enablePush(boolean enable) {
            this.enablePush = enable;
            return this;
        }

        public InitOption build() {
            return new InitOption(this);
        }
    }
}
