/*
 * Stand-in for RongCloud IMLib's FwLog (io.rong.common.fwlog): structured log entries built from
 * key/value pairs (param(k, v).add(k, v)...), written to android.util.Log by write().
 */
package io.rong.common.fwlog;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class FwLog {
    public static LogInfo param(String key, Object value) {
        return new LogInfo().add(key, value);
    }

    public static class LogInfo {
        private final Map<String, Object> values = new LinkedHashMap<>();

        public LogInfo add(String key, Object value) {
            values.put(key, value);
            return this;
        }

        public Map<String, Object> values() {
            return values;
        }

        public void write(String tag) {
            Log.i(tag, toString());
        }

        @Override
        public String toString() {
            return values.toString();
        }
    }
}
