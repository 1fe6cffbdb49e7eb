/*
 * The delayed follow-ups that AppEventHandler posts. Kind 2 runs 500 ms after a call-plus error
 * event: when no call screen is showing, the call SDK is released (event frames detached, client
 * uninitialized, audio route released) and the manager marked uninitialized, so the next call
 * starts it afresh through CallPlusManager.initCallPlus.
 */
package com.dx.ttchat;

import android.app.Activity;

import cn.rongcloud.callplus.api.RCCallPlusClient;

import com.dx.ttchat.callplus.CallEndActivity;
import com.dx.ttchat.callplus.CallMainActivity;
import com.dx.ttchat.callplus.CallPlusManager;
import com.dx.ttchat.util.AppLogger;

import stack.ActivityStack;

public final class OptionClickListener implements Runnable {
    public final AppEventHandler handler;
    public final int kind;

    public OptionClickListener(AppEventHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind != 2) {
            return;
        }
        // A call screen that is still up handles the error itself (its hang-up path).
        Activity top = ActivityStack.getTopActivity();
        if (top instanceof CallMainActivity || top instanceof CallEndActivity) {
            return;
        }
        MyApplication app = handler.application;
        app.incomingCallId = null;
        CallPlusManager manager = CallPlusManager.getInstance();
        if (manager.initialized) {
            RCCallPlusClient.getInstance().unInit();
            manager.initialized = false;
            AppLogger.log("CALL  unInit after error");
        }
        manager.releaseAudioRoute();
    }
}
