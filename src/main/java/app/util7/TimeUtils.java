/*
 * The name under which the trend editor names files it writes (SendTrendsActivity): the current
 * time in milliseconds as text, as app.util7.AppUtils gives it.
 */
package app.util7;

public final class TimeUtils {
    private TimeUtils() {
    }

    public static String currentTimestamp() {
        return AppUtils.currentTimestamp();
    }
}
