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
}
