/*
 * Drives a one-second tick for BlurInfoActivity by changing the activity's shared seconds field
 * and re-posting the activity's own step task on its handler. Each run schedules at most one next
 * tick, so the chain continues only while the condition holds.
 */
package app.listener;

import com.dx.ttchat.activity.BlurInfoActivity;

/**
 * Timer steps of BlurInfoActivity: mode 0 counts the seconds down and finishes the activity
 * when they run out, any other mode counts them up to at most 10.
 */
public final class BlurInfoTimer implements Runnable {

    public final int mode;
    public final BlurInfoActivity activity;

    public BlurInfoTimer(final BlurInfoActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                BlurInfoActivity act = this.activity;
                // Pre-decrement: starting from 3, the display shows 2 and then 1, and the tick
                // that reaches 0 finishes the activity without refreshing the display.
                if (--act.seconds > 0) {
                    act.handler.postDelayed(act.startStepTask, 1000L);
                    BlurInfoActivity.updateProgress(act);
                } else {
                    act.finish();
                }
                break;
            }
            default: {
                BlurInfoActivity act = this.activity;
                int cur = act.seconds;
                // Capped count-up: from 9 it becomes 10 and posts once more; at 10 it stops
                // re-posting but still refreshes the display, which ends the chain.
                if (cur < 10) {
                    act.seconds = cur + 1;
                    act.handler.postDelayed(act.stopStepTask, 1000L);
                }
                BlurInfoActivity.updateProgress(act);
                break;
            }
        }
    }
}
