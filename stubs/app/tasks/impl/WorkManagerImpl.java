/*
 * Stand-in for AndroidX WorkManager's WorkManagerImpl (Google's repository is not reachable here)
 * under the renamed name that the app's merged code uses (app.tasks.impl.WorkManagerImpl; the
 * merged code casts its app.util5.AppUtils to it): d is the background executor that enqueue runs
 * its EnqueueRunnable on.
 */
package app.tasks.impl;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public interface WorkManagerImpl {

    /** The work task executor (one background thread). */
    Executor d = Executors.newSingleThreadExecutor();
}
