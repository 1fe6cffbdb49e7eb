/*
 * Where uploaded log files go: one folder per day (yyyyMMdd).
 */
package logs;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class LogInfo {
    private LogInfo() {
    }

    public static String folderName() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }
}
