/*
 * A task that runs its action once: execute (androidx.activity.b_2 kind 27) runs it unless it ran
 * or was cancelled, and records that it ran.
 */
package state;

public class StateTask {
    private final Runnable action;
    public boolean executed;
    public boolean cancelled;

    public StateTask(Runnable action) {
        this.action = action;
    }

    public static void execute(StateTask task) {
        synchronized (task) {
            if (task.executed || task.cancelled) return;
            task.executed = true;
        }
        task.action.run();
    }
}
