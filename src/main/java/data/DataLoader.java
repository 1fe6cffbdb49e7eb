/*
 * Hands the latest piece of work to an executor from a looper's thread. load stores the work as
 * payload and sends message 10 to the loader's TaskHandler (kind 5), which submits the payload to
 * sink; a newer load before the message is handled replaces the older payload.
 */
package data;

import android.os.Looper;

import java.util.concurrent.ExecutorService;

import app.ui.handler.TaskHandler;

public final class DataLoader {
    public final ExecutorService sink;
    public volatile Runnable payload;
    private final TaskHandler handler;

    public DataLoader(Looper looper, ExecutorService sink) {
        this.sink = sink;
        this.handler = new TaskHandler(looper, this);
    }

    public void load(Runnable work) {
        payload = work;
        handler.removeMessages(10);
        handler.sendEmptyMessage(10);
    }

    public void cancel() {
        payload = null;
        handler.removeMessages(10);
    }
}
