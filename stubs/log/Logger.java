/* Stand-in for FaceUnity's kit logger (FULogger; the beauty SDK can't be had here) under the second
 * renamed name the app uses (log.Logger): the same tagged log lines as app.log.SdkLog. */
package log;

import app.log.SdkLog;

public final class Logger {
    private Logger() {
    }

    public static void error(String tag, String message) {
        SdkLog.error(tag, message);
    }
}
