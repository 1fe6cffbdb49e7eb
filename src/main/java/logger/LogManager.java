/*
 * The installed log set-up of the process; lines logged before install go to the platform log.
 */
package logger;

import android.util.Log;

public final class LogManager {
    private static volatile LogSetup setup;

    private LogManager() {
    }

    public static void install(LogSetup logSetup) {
        setup = logSetup;
    }

    public static void log(int priority, String tag, String message) {
        LogSetup current = setup;
        if (current != null) {
            current.log(priority, tag, message);
        } else {
            Log.println(priority, tag == null ? "TTChat" : tag, message == null ? "" : message);
        }
    }
}
