/* Stand-in for ExoPlayer's Util under the short name the app's code uses (kg.v_2; ExoPlayer is
 * served only from Google's repository): a is the device's SDK level (SDK_INT), a(x, y) is
 * areEqual and H parses an xs:dateTime into milliseconds since the epoch (parseXsDateTime). */
package kg;

import android.os.Build;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import le.f1_2;

public final class v_2 {
    public static final int a = Build.VERSION.SDK_INT;

    private static final Pattern XS_DATE_TIME = Pattern.compile(
            "(\\d\\d\\d\\d)\\-(\\d\\d)\\-(\\d\\d)[Tt](\\d\\d):(\\d\\d):(\\d\\d)([\\.,](\\d+))?"
                    + "([Zz]|((\\+|\\-)(\\d?\\d):?(\\d\\d)))?");

    private v_2() {
    }

    /** Whether both are null or equal. */
    public static boolean a(Object o1, Object o2) {
        return o1 == null ? o2 == null : o1.equals(o2);
    }

    /**
     * Milliseconds since the epoch of an xs:dateTime such as 2014-06-19T23:07:42.123+02:00; no zone
     * means UTC.
     */
    public static long H(String value) throws f1_2 {
        Matcher matcher = value == null ? null : XS_DATE_TIME.matcher(value);
        if (matcher == null || !matcher.matches()) {
            throw f1_2.a("Invalid date/time format: " + value, null);
        }
        int timezoneShift;
        if (matcher.group(9) == null || matcher.group(9).equalsIgnoreCase("Z")) {
            timezoneShift = 0;
        } else {
            timezoneShift = Integer.parseInt(matcher.group(12)) * 60 + Integer.parseInt(matcher.group(13));
            if ("-".equals(matcher.group(11))) {
                timezoneShift *= -1;
            }
        }
        Calendar dateTime = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
        dateTime.clear();
        dateTime.set(Integer.parseInt(matcher.group(1)), Integer.parseInt(matcher.group(2)) - 1,
                Integer.parseInt(matcher.group(3)), Integer.parseInt(matcher.group(4)),
                Integer.parseInt(matcher.group(5)), Integer.parseInt(matcher.group(6)));
        if (matcher.group(8) != null && !matcher.group(8).isEmpty()) {
            String fraction = "0." + matcher.group(8);
            dateTime.set(Calendar.MILLISECOND, new java.math.BigDecimal(fraction).movePointRight(3).intValue());
        }
        long time = dateTime.getTimeInMillis();
        if (timezoneShift != 0) {
            time -= timezoneShift * 60000L;
        }
        return time;
    }
}
