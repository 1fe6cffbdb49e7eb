/*
 * Stand-in for AndroidX WorkManager's EnqueueRunnable (Google's repository is not reachable here)
 * under the renamed name that the app's merged code uses (app.support.EnqueueRunnable): marks the
 * chain enqueued and runs each of its work requests in turn.
 */
package app.support;

import app.tasks.WorkRequest;
import app.tasks.impl.WorkEnqueueChain;

public class EnqueueRunnable implements Runnable {

    private final WorkEnqueueChain chain;

    public EnqueueRunnable(WorkEnqueueChain chain) {
        this.chain = chain;
    }

    @Override
    public void run() {
        if (chain.enqueued) {
            return;
        }
        chain.enqueued = true;
        for (WorkRequest request : chain.work) {
            if (request.work != null) {
                request.work.run();
            }
        }
    }
}
