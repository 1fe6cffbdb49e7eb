/*
 * Ticks on the Timer's own thread and posts a TaskRunnable to the host's UI thread each time: code
 * 9 for a CallMainActivity host in mode 0, code 10 for a CallPlusActivity host otherwise. The host
 * must be the type its mode expects, or the cast fails. baseTime is the start time given at
 * construction.
 */
package com.dx.ttchat.callplus;

import app.task.TaskRunnable;

import java.util.TimerTask;

public final class CallTimerTask extends TimerTask {

    public final int mode;
    public final androidx.appcompat.app.AppCompatActivity host;
    public final long baseTime;

    public CallTimerTask(androidx.appcompat.app.AppCompatActivity host, long baseTime, int mode) {
        super();
        this.mode = mode;
        this.host = host;
        this.baseTime = baseTime;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                TaskRunnable r = new TaskRunnable(this, 9);
                ((CallMainActivity)host).runOnUiThread(r);
                break;
            default:
                TaskRunnable r_ = new TaskRunnable(this, 10);
                ((CallPlusActivity)host).runOnUiThread(r_);
                break;

        }
    }
}
