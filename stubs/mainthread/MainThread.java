/* Stand-in for Compose runtime's main-thread id (served only from Google's repository) under the
 * renamed name app.upload.OssUploader's per-thread value slot imports: the id of the thread that
 * runs Android's main looper. */
package mainthread;

import android.os.Looper;

public final class MainThread {
    private MainThread() {
    }

    public static final long id = mainId();

    private static long mainId() {
        Looper main = Looper.getMainLooper();
        return main != null ? main.getThread().getId() : Thread.currentThread().getId();
    }
}
