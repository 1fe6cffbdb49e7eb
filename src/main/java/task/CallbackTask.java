/*
 * A task that runs its action (a Runnable, such as a load-more finisher) when it runs.
 */
package task;

public class CallbackTask implements Runnable {
    public final Object action;

    public CallbackTask(Object action) {
        this.action = action;
    }

    @Override
    public void run() {
        if (action instanceof Runnable) {
            ((Runnable) action).run();
        }
    }
}
