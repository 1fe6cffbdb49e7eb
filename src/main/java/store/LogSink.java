/*
 * Where the app's log lines end up: the platform log, under the line's tag and priority.
 */
package store;

import android.util.Log;

public class LogSink {
    public void write(int priority, String tag, String message) {
        Log.println(priority, tag == null ? "TTChat" : tag, message == null ? "" : message);
    }
}
