/*
 * Runs the application's deferred jobs, with the kind number deciding which one. The jobs are:
 * opening the call screen from the incoming-call float, showing the incoming call, refreshing the
 * call duration, starting IM, sending queued greetings, startup statistics, and recording that the
 * IM process is absent. Each instance is posted to a handler and reads and writes shared fields on
 * the MyApplication it holds.
 */
package com.dx.ttchat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;

import com.dx.ttchat.callplus.CallMainActivity;

import app.util6.AppUtils;

public final class DelayedTaskRunnable implements Runnable {
    public final int kind;
    public final MyApplication application;

    public DelayedTaskRunnable(MyApplication myApplication, int i) {
        this.kind = i;
        this.application = myApplication;
    }

    @Override
    public final void run() {
        MyApplication app = this.application;
        switch (this.kind) {
            case 0:
                Intent startIntent = new Intent(MyApplication.appContext, CallMainActivity.class);
                startIntent.putExtra("incoming_call", true);
                startIntent.putExtra("from_float", true);
                // Starting from the top activity keeps the call screen in the current task; if
                // there is none, the application context starts it after an extra flag is set on
                // the intent.
                Activity topActivity = AppUtils.getTopActivity();
                if (topActivity != null) {
                    topActivity.startActivity(startIntent);
                } else {
                    startIntent.setFlags(268435456);
                    app.startActivity(startIntent);
                }
                // The float view is removed after the call screen is launched, and the field is
                // cleared so the float is not removed twice; callFloatState 0 then marks that no
                // float is shown.
                if (app.incomingCallFloatView != null) {
                    ((WindowManager) app.getSystemService(Context.WINDOW_SERVICE)).removeViewImmediate(app.incomingCallFloatView);
                    app.incomingCallFloatView = null;
                }
                app.callFloatState = 0;
                return;
            case 1:
                app.showIncomingCall2();
                return;
            case 2:
                app.updateCallDuration();
                // After each duration update, re-posts callDurationRunnable on callFloatHandler one
                // second later.
                app.callFloatHandler.postDelayed(app.callDurationRunnable, 1000L);
                return;
            case 3:
                app.initRongIM();
                return;
            case 4:
                // Sends one greeting per run, 100 ms apart. With three queued IDs, the runs at
                // helloIndex 0, 1 and 2 each send one; after the third run helloIndex is 3, so
                // nothing is re-posted.
                int size = app.pendingHelloUserIds.size();
                if (app.helloIndex < size) {
                    app.sayHello((String) app.pendingHelloUserIds.get(app.helloIndex), false);
                }
                app.helloIndex++;
                if (app.helloIndex < size) {
                    app.delayedTaskHandler.postDelayed(app.sayHellosRunnable, 100L);
                    return;
                }
                return;
            case 5:
                app.startUpStatistics();
                return;
            default:
                // If the ":ipc" process is not running, rong_use_singleProcess is saved as true;
                // commit() writes it synchronously.
                if (!app.isProcessRunning("com.dx.ttchat:ipc")) {
                    app.getClass();
                    MyApplication.appContext.getSharedPreferences("sp", 0).edit().putBoolean("rong_use_singleProcess", true).commit();
                    return;
                }
        }
    }
}
