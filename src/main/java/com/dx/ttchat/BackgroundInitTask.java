/*
 * Start-up work done off the main thread once the user has agreed to the privacy policy. Kind 1
 * starts the analytics SDK for the app's channel (pre-initialised on the main thread before).
 */
package com.dx.ttchat;

import com.umeng.commonsdk.UMConfigure;

import env.ChannelMapper;

public final class BackgroundInitTask implements Runnable {
    public static final int KIND_ANALYTICS = 1;

    public final String channel;
    public final int kind;

    public BackgroundInitTask(String channel, int kind) {
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case KIND_ANALYTICS:
                MyApplication app = MyApplication.getInstance();
                if (app != null) {
                    UMConfigure.init(app, "YOUR_UMENG_APP_KEY", ChannelMapper.map(channel), UMConfigure.DEVICE_TYPE_PHONE, "");
                }
                break;
            default:
                break;
        }
    }
}
