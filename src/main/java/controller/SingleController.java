/*
 * Base of the beauty kit's feature controllers: each controller owns a worker thread and a
 * TaskHandler (kind 6) on it; post and runAction run work there, in order.
 */
package controller;

import android.os.Handler;
import android.os.HandlerThread;

import app.ui.handler.TaskHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class SingleController {
    private HandlerThread thread;
    private Handler handler;

    /** Starts the worker thread on first use. */
    public synchronized Handler getHandler() {
        if (handler == null) {
            thread = new HandlerThread("KIT_" + getClass().getSimpleName());
            thread.start();
            handler = new TaskHandler(thread.getLooper(), this);
        }
        return handler;
    }

    /** Runs the work on the worker thread (the handler's branch runs msg.obj). */
    public void post(Runnable work) {
        getHandler().sendMessage(getHandler().obtainMessage(0, work));
    }

    public void runAction(final Function0<Unit> function) {
        if (function == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                function.invoke();
            }
        });
    }

    public synchronized void release() {
        if (thread != null) {
            thread.quitSafely();
            thread = null;
            handler = null;
        }
    }
}
