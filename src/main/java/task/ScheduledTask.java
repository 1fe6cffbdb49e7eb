/*
 * A task posted to run later: fire (androidx.activity.b_2's default kind) runs its action on the
 * thread that fires it, unless it was cancelled first.
 */
package task;

public class ScheduledTask {
    private final Runnable action;
    private volatile boolean cancelled;
    public int fireCount;

    public ScheduledTask(Runnable action) {
        this.action = action;
    }

    public void cancel() {
        cancelled = true;
    }

    public void fire() {
        if (cancelled) return;
        fireCount++;
        action.run();
    }
}
