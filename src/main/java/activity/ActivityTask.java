/*
 * A Runnable that an ActivityHolder's handler posts to the activity's UI thread. Kind 1 runs the
 * work queued on the holder; kind 0 finishes the holder's activity.
 */
package activity;

public final class ActivityTask implements Runnable {
    private final ActivityHolder holder;
    private final int kind;

    public ActivityTask(ActivityHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            holder.runPending();
        } else if (holder.activity != null) {
            holder.activity.finish();
        }
    }
}
