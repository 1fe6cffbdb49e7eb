/* Stand-in for Aliyun OSS Android SDK's OSSAsyncTask under the renamed name the app imports (object storage
 * can't be had here; uploads go to the app's stand-in server, see ossinternal.RequestOperation). */
package ossinternal;

import java.util.concurrent.Future;

public class OssAsyncTask {
    private final Future<?> future;
    private volatile boolean canceled;

    public OssAsyncTask() {
        this(null);
    }

    public OssAsyncTask(Future<?> future) {
        this.future = future;
    }

    public void cancel() {
        canceled = true;
        if (future != null) future.cancel(true);
    }

    public boolean isCanceled() {
        return canceled;
    }

    public boolean isCompleted() {
        return future == null || future.isDone();
    }

    public void waitUntilFinished() {
        if (future == null) return;
        try {
            future.get();
        } catch (Exception ignored) {
        }
    }
}
