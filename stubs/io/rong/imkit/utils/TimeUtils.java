/*
 * Stand-in for RongCloud IMKit's TimeUtils (io.rong.imkit.utils): message and conversation times.
 */
package io.rong.imkit.utils;

import io.rong.imlib.model.Conversation;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    /** The conversation's latest time: its last message's sent time (or received time). */
    public static long getLatestTime(Conversation conversation) {
        if (conversation == null) return 0;
        return Math.max(conversation.getSentTime(), conversation.getReceivedTime());
    }

    /** Now as yyyyMMddHHmmssSSS (used for unique file names). */
    public static String currentTimestamp() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date());
    }

    /** "HH:mm" today, "MM-dd" this year, else "yyyy-MM-dd". */
    public static String formatTime(long time) {
        Calendar now = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        String pattern;
        if (now.get(Calendar.YEAR) == c.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == c.get(Calendar.DAY_OF_YEAR)) pattern = "HH:mm";
        else if (now.get(Calendar.YEAR) == c.get(Calendar.YEAR)) pattern = "MM-dd";
        else pattern = "yyyy-MM-dd";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
