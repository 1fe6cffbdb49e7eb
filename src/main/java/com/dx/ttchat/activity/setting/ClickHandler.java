/*
 * Runs a second after AboutActivity copied the service account's name: it opens WeChat, where the
 * user adds the account, when WeChat is installed; otherwise nothing happens.
 */
package com.dx.ttchat.activity.setting;

import android.content.Intent;

public final class ClickHandler implements Runnable {
    public static final String WECHAT_PACKAGE = "com.tencent.mm";

    public final AboutActivity activity;
    public final int kind;

    public ClickHandler(AboutActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(WECHAT_PACKAGE);
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(launch);
        }
    }
}
