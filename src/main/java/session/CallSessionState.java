/*
 * The state of the beauty session shared by the call screens: the thread that owns the renderer
 * (threadId, set by androidx.activity.b_2 kind 28 on that thread) and the result of the beauty
 * SDK's setup (told through OperateCallback; 200 means ready). One instance for the app.
 */
package session;

import callback.OperateCallback;

public class CallSessionState implements OperateCallback.Listener {
    private static final CallSessionState INSTANCE = new CallSessionState();

    public volatile long threadId = -1L;
    /** The beauty SDK finished its setup. */
    public volatile boolean sdkReady;

    public static CallSessionState getInstance() {
        return INSTANCE;
    }

    /** True on the renderer's owner thread. */
    public boolean isOwnerThread() {
        return threadId == Thread.currentThread().getId();
    }

    @Override
    public void onOperateComplete(int kind, int code) {
        sdkReady = code == 200;
    }
}
