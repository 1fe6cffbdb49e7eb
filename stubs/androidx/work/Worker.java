/* Stand-in for AndroidX WorkManager Worker (Google's repository is not reachable here): work done synchronously in doWork. */
package androidx.work;

import android.content.Context;

public abstract class Worker {
    private final Context mContext;

    public Worker(Context context) { mContext = context; }

    public final Context getApplicationContext() { return mContext.getApplicationContext(); }

    /** The work; returns whether it succeeded. */
    public abstract boolean doWork();

    /** The outcome of a run (WorkManager's result future, f in the app's shrunk code): j sets the result, k the failure. */
    public final Outcome f = new Outcome();

    /** Runs the work (doWork under the app's shrunk name g) and answers its result. */
    public final Object g() {
        return doWork();
    }

    public static final class Outcome {
        public volatile boolean done;
        public volatile Object result;
        public volatile Throwable failure;

        public synchronized void j(Object result) {
            this.result = result;
            this.done = true;
            notifyAll();
        }

        public synchronized void k(Throwable failure) {
            this.failure = failure;
            this.done = true;
            notifyAll();
        }
    }
}
