/*
 * One-second tick for BlurImgActivity. Mode 0 counts seconds down and finishes the activity at
 * zero; any other mode counts up to a cap of 10.
 */
package app.listener;

import com.dx.ttchat.activity.BlurImgActivity;

public final class BlurCountdownRunnable implements Runnable {

    public final int mode;
    public final BlurImgActivity activity;

    public BlurCountdownRunnable(BlurImgActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                // Example: seconds 2 becomes 1 and reschedules; the next tick makes it 0 and
                // finishes without a progress update.
                int next = activity.seconds - 1;
                activity.seconds = next;
                if (next > 0) {
                    activity.handler.postDelayed(activity.startStepTask, 1000L);
                    BlurImgActivity.updateProgress(activity);
                } else {
                    activity.finish();
                }
                break;
            default:
                int current = activity.seconds;
                // At 10 no further tick is posted, so the count-up stops, though progress still
                // updates once.
                if (current < 10) {
                    int incremented = current + 1;
                    activity.seconds = incremented;
                    activity.handler.postDelayed(activity.stopStepTask, 1000L);
                }
                BlurImgActivity.updateProgress(activity);
                break;
        }
    }
}
