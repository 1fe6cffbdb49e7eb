/*
 * The log set-up installed at start: lines go to the LogSink held as the target of the given
 * dispatcher (or to the platform log when it holds none).
 */
package logger;

import android.util.Log;

import app.callback.CallbackDispatcher;
import store.LogSink;

public class LogSetup {
    public final CallbackDispatcher dispatcher;

    public LogSetup(CallbackDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void log(int priority, String tag, String message) {
        Object target = dispatcher == null ? null : dispatcher.getTarget();
        if (target instanceof LogSink) {
            ((LogSink) target).write(priority, tag, message);
        } else {
            Log.println(priority, tag == null ? "TTChat" : tag, message == null ? "" : message);
        }
    }
}
