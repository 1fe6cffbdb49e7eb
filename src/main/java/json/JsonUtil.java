/*
 * Parses a JSON text into org.json values (a JSONObject, a JSONArray, or a plain value); null for
 * null or malformed text.
 */
package json;

import org.json.JSONTokener;

public final class JsonUtil {
    private JsonUtil() {
    }

    public static Object parse(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new JSONTokener(text).nextValue();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Milliseconds to microseconds; the unset and end-of-source markers (Long.MIN_VALUE + 1,
     * Long.MIN_VALUE) stay as they are.
     */
    public static long msToUs(long timeMs) {
        return timeMs == Long.MIN_VALUE + 1 || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }
}
