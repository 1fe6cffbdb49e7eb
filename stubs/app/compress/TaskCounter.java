/*
 * Stand-in for the FFmpeg command library's task id counter under the renamed name that the app's
 * code uses (app.compress.TaskCounter.counter): each command run takes the next id.
 */
package app.compress;

import java.util.concurrent.atomic.AtomicLong;

public final class TaskCounter {

    public static final AtomicLong counter = new AtomicLong(1);

    private TaskCounter() {
    }
}
