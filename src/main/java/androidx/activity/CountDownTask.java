/*
 * A count of pending parts under a lock: each finished part (androidx.activity.b_2 kind 13) takes
 * one off pendingCount; at zero the task completes, below zero it records an IllegalStateException
 * as its failure. done is set once it completed, and the completion listeners run then.
 */
package androidx.activity;

import java.util.ArrayList;
import java.util.List;

public class CountDownTask {
    public final Object lock = new Object();
    public long pendingCount;
    public boolean done;
    public Throwable failure;
    private final List<Runnable> listeners = new ArrayList<>();

    public CountDownTask(long pendingCount) {
        this.pendingCount = pendingCount;
    }

    public void addListener(Runnable listener) {
        boolean runNow;
        synchronized (lock) {
            runNow = done;
            if (!runNow) listeners.add(listener);
        }
        if (runNow) listener.run();
    }

    /** Marks the task done and runs the listeners. */
    public void complete() {
        List<Runnable> toRun;
        synchronized (lock) {
            if (done) return;
            done = true;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable r : toRun) r.run();
    }
}
