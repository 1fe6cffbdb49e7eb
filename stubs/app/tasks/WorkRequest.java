/*
 * Stand-in for AndroidX WorkManager's WorkRequest (Google's repository is not reachable here) under
 * the renamed name that the app's merged code uses (app.tasks.WorkRequest): a piece of background
 * work with its id.
 */
package app.tasks;

import java.util.UUID;

public class WorkRequest {

    public final UUID id = UUID.randomUUID();
    public final Runnable work;

    public WorkRequest(Runnable work) {
        this.work = work;
    }
}
