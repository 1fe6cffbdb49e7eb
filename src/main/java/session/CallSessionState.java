/*
 * The state of the beauty session shared by the call screens: the thread that owns the renderer
 * (ownerThreadId, set by androidx.activity.b_2 kind 28 on that thread through setThreadId), the
 * tasks queued for that thread under lock, and the result of the beauty SDK's setup (told through
 * OperateCallback; 200 means ready). The call screen's beauty renderer is one of these.
 */
package session;

import java.util.ArrayList;
import java.util.List;

import callback.OperateCallback;

public class CallSessionState implements OperateCallback.Listener {
    private static final CallSessionState INSTANCE = new CallSessionState();

    /** The renderer's owner thread; -1 until one ran a task. */
    public volatile Long ownerThreadId = -1L;
    public final Object lock = new Object();
    /** Tasks that wait for the owner thread. */
    public final List<Runnable> pendingTasks = new ArrayList<>();
    /** The beauty SDK finished its setup. */
    public volatile boolean sdkReady;

    public static CallSessionState getInstance() {
        return INSTANCE;
    }

    public long getThreadId() {
        return ownerThreadId;
    }

    public void setThreadId(long threadId) {
        ownerThreadId = threadId;
    }

    /** True on the renderer's owner thread. */
    public boolean isOwnerThread() {
        return ownerThreadId == Thread.currentThread().getId();
    }

    /** Runs the queued tasks; called on the owner thread. */
    public void runPendingTasks() {
        List<Runnable> tasks;
        synchronized (lock) {
            tasks = new ArrayList<>(pendingTasks);
            pendingTasks.clear();
        }
        for (Runnable task : tasks) {
            task.run();
        }
    }

    @Override
    public void onOperateComplete(int kind, int code) {
        sdkReady = code == 200;
    }
}
