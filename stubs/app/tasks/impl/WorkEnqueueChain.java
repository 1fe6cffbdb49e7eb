/*
 * Stand-in for AndroidX WorkManager's WorkContinuationImpl (Google's repository is not reachable
 * here) under the renamed name that the app's merged code uses (app.tasks.impl.WorkEnqueueChain):
 * the work requests to enqueue together, their ids, and whether they were enqueued already.
 */
package app.tasks.impl;

import java.util.ArrayList;
import java.util.List;

import app.tasks.WorkRequest;

public class WorkEnqueueChain {

    public static final String TAG = "WorkContinuationImpl";

    public final WorkManagerImpl workManager;
    public final List<? extends WorkRequest> work;
    public final List<String> ids = new ArrayList<>();
    public boolean enqueued;

    public WorkEnqueueChain(WorkManagerImpl workManager, List<? extends WorkRequest> work) {
        this.workManager = workManager;
        this.work = work;
        for (WorkRequest request : work) {
            ids.add(request.id.toString());
        }
    }
}
