/*
 * The day part of the app's once-a-day MMKV keys (an ad or reminder shown today, today's
 * recommendation, the daily video tip count, the daily share reward): today's local date as
 * yyyy-MM-dd. The callers name it several ways; each gives the same date text, so a key written
 * under one name is found under another on the same day.
 */
package app.session;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class UserSession {
    private UserSession() {
    }

    public static String getToday() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    public static String getTodayDate() {
        return getToday();
    }

    public static String dateTag() {
        return getToday();
    }

    public static String getKeyPart() {
        return getToday();
    }

    public static String getKeyPrefix() {
        return getToday();
    }

    public static String getUserScope() {
        return getToday();
    }

    public static String getUserId() {
        return getToday();
    }
}
