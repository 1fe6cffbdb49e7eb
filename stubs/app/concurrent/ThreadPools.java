/*
 * Stand-in for the HeyTap push SDK's task executor under the renamed name that the app's code uses
 * (app.concurrent.ThreadPools.INSTANCE): execute runs a task on a single background thread.
 */
package app.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPools {

    public static final ThreadPools INSTANCE = new ThreadPools();

    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "push-task");
        thread.setDaemon(true);
        return thread;
    });

    private ThreadPools() {
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
