/*
 * The executors the app hands asynchronous results to: DEFAULT runs a task on the main thread
 * (at once when already there), so a load's result can touch views.
 */
package executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static final Executor DEFAULT = command -> {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            command.run();
        } else {
            MAIN.post(command);
        }
    };

    private TaskExecutors() {
    }
}
