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
    /** The call screen's renderer (renderer.BeautyRenderer). */
    private static final CallSessionState INSTANCE = new renderer.BeautyRenderer();

    /** The renderer's owner thread; -1 until one ran a task. */
    public volatile Long ownerThreadId = -1L;
    public final Object lock = new Object();
    /** Tasks that wait for the owner thread. */
    public final List<Runnable> pendingTasks = new ArrayList<>();
    /** The beauty SDK finished its setup. */
    public volatile boolean sdkReady;

    /* The call screen's beauty renderer (CallMainActivity sets it up, FaceUnityFrameListener feeds
     * it each outgoing frame). */
    /** Renders the frames; a stand-in bridge to the FaceUnity kit. */
    public final cd.a_2 renderer = new cd.a_2();
    /** Set while a call screen uses the renderer; frames are rendered only then. */
    public volatile boolean attached;
    /** While set, queued tasks wait for a later frame. */
    public volatile boolean paused;
    /** Device orientation from the accelerometer: 0, 90, 180 or 270. */
    public volatile int orientation;
    /** Rotation of the last camera frame, in degrees. */
    public int rotation;
    public dd.a_2 cameraFacing = dd.a_2.CAMERA_FRONT;
    public dd.g_2 rotationFront = dd.g_2.CCROT0;
    public dd.g_2 rotationBack = dd.g_2.CCROT0;
    public dd.g_2 rotationOther = dd.g_2.CCROT0;
    public boolean mirrored;
    /** 0: faces, 1: human body, 3: hands. */
    public int detectMode;
    /** The last tracking count seen; -1 before the first frame. */
    public int trackStatus = -1;

    /** Stops rendering and drops the queued tasks; the next setup starts over. */
    public void reset() {
        attached = false;
        paused = true;
        synchronized (lock) {
            pendingTasks.clear();
        }
        trackStatus = -1;
    }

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
