/* Stand-in for AndroidX WorkManager's Logger (Google's repository is not reachable here) under the
 * renamed name the app's component toggler uses (app.log.DecodeConfig): tags carry WorkManager's
 * "WM-" prefix and are cut to the 23 characters android.util.Log allows; messages at or above the
 * logging level go to android.util.Log. */
package app.log;

import android.util.Log;

public class DecodeConfig {
    private static final String TAG_PREFIX = "WM-";
    private static final int MAX_TAG_LENGTH = 23;
    private static final int MAX_PREFIXED_TAG_LENGTH = MAX_TAG_LENGTH - TAG_PREFIX.length();
    private static volatile DecodeConfig instance;

    private final int loggingLevel;

    public DecodeConfig(int loggingLevel) {
        this.loggingLevel = loggingLevel;
    }

    /** The shared logger (INFO and above unless set with {@link #set}). */
    public static DecodeConfig get() {
        DecodeConfig logger = instance;
        if (logger == null) {
            synchronized (DecodeConfig.class) {
                if (instance == null) {
                    instance = new DecodeConfig(Log.INFO);
                }
                logger = instance;
            }
        }
        return logger;
    }

    public static void set(DecodeConfig logger) {
        synchronized (DecodeConfig.class) {
            instance = logger;
        }
    }

    public static String tag(String tag) {
        StringBuilder sb = new StringBuilder(MAX_TAG_LENGTH);
        sb.append(TAG_PREFIX);
        if (tag.length() >= MAX_PREFIXED_TAG_LENGTH) {
            sb.append(tag, 0, MAX_PREFIXED_TAG_LENGTH);
        } else {
            sb.append(tag);
        }
        return sb.toString();
    }

    public void debug(String tag, String message) {
        if (loggingLevel <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public void debug(String tag, String message, Throwable throwable) {
        if (loggingLevel <= Log.DEBUG) {
            Log.d(tag, message, throwable);
        }
    }
}
