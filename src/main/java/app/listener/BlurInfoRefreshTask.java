/*
 * The hold task of the blurred info screen (BlurInfoActivity): posted when a short-press session's
 * press starts and removed on release, it runs once the press has been held 600 ms. The screen
 * then leaves short-press mode and handles the held press as its press branch does: any countdown
 * step is dropped and the seconds start counting while the press lasts.
 */
package app.listener;

import com.dx.ttchat.activity.BlurInfoActivity;

public final class BlurInfoRefreshTask implements Runnable {
    public final BlurInfoActivity activity;

    public BlurInfoRefreshTask(BlurInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.isShortPress = false;
        activity.handler.removeCallbacks(activity.startStepTask);
        activity.handler.postDelayed(activity.stopStepTask, 1000L);
    }
}
