/*
 * Keeps a weak-free reference to one activity and the work that must run on its UI thread. Work
 * is queued with post from any thread; the holder's TaskHandler (kind 8) then hands an
 * ActivityTask to the activity's runOnUiThread, which runs everything queued so far.
 */
package activity;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import app.ui.handler.TaskHandler;

public class ActivityHolder {
    public Activity activity;
    private final List<Runnable> pending = new ArrayList<>();
    private TaskHandler handler;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }

    /** Queues work for the activity's UI thread; nothing runs once the activity is cleared. */
    public void post(Runnable work) {
        synchronized (pending) {
            pending.add(work);
        }
        if (handler == null) {
            handler = new TaskHandler(this, Looper.getMainLooper(), TaskHandler.ACTIVITYHOLDER_ACTION_TYPE);
        }
        handler.sendEmptyMessage(0);
    }

    /** Drops the activity, for example when it is destroyed; queued work is discarded. */
    public void clear() {
        activity = null;
        synchronized (pending) {
            pending.clear();
        }
    }

    /** Runs, in order, the work queued so far (called on the UI thread by ActivityTask). */
    public void runPending() {
        List<Runnable> batch;
        synchronized (pending) {
            if (pending.isEmpty()) {
                return;
            }
            batch = new ArrayList<>(pending);
            pending.clear();
        }
        if (activity == null) {
            return;
        }
        for (Runnable work : batch) {
            work.run();
        }
    }
}
