/* Stand-in for RecordService (Alibaba Cloud real-person face verification SDK; its service can't be had
 * here): its event log, kept in memory and written to logcat. */
package com.dtf.face.log;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class RecordService {
    public static boolean NEED_FILE_LOG = false;
    private static final RecordService INSTANCE = new RecordService();
    private final List<String> records = new ArrayList<>();

    public static RecordService getInstance() {
        return INSTANCE;
    }

    public synchronized void recordEvent(int level, String event, String... keyValues) {
        StringBuilder sb = new StringBuilder(event);
        for (int i = 0; i + 1 < keyValues.length; i += 2) sb.append(' ').append(keyValues[i]).append('=').append(keyValues[i + 1]);
        records.add(sb.toString());
        Log.println(level >= 4 ? Log.WARN : Log.DEBUG, "RecordService", sb.toString());
    }

    public synchronized void recordException(Throwable t) {
        records.add("exception " + t);
        Log.w("RecordService", t);
    }

    public synchronized void flush() {
        records.clear();
    }

    public synchronized List<String> getRecords() {
        return new ArrayList<>(records);
    }
}
