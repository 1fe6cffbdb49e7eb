/*
 * The current time in a date pattern.
 */
package time;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {
    private DateUtils() {
    }

    public static String formatNow(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }
}
