/* Stand-in for a background task of ExoPlayer (served only by Google's repository) under the
 * renamed name the app uses: run performs the work, keeps any error it threw and opens finished. */
package sf;

import android.os.ConditionVariable;

public abstract class BackgroundTask implements Runnable {
    public final ConditionVariable finished = new ConditionVariable();
    public volatile RuntimeException error;

    protected abstract void doWork();

    @Override
    public void run() {
        try {
            doWork();
        } catch (RuntimeException e) {
            error = e;
        } finally {
            finished.open();
        }
    }
}
