/*
 * Keeps string key/value pairs in a LinkedHashMap and converts them to and from a JSON array of
 * two-element arrays; for example, {a=1, b=2} becomes [["a","1"],["b","2"]].
 */
package data.json;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;

import app.media2.AppUtil;

public final class PairStore {
    public final LinkedHashMap pairs;

    /**
     * Passing 1 keeps insertion order. Any other value builds an access-ordered map, where each
     * get moves its entry to the end.
     */
    public PairStore(int i) {
        if (i != 1) {
            pairs = new LinkedHashMap(0, 0.75f, true);
        } else {
            pairs = new LinkedHashMap();
        }
    }

    public PairStore(String json) {
        pairs = new LinkedHashMap();
        try {
            // On malformed input the exception is logged and parsing stops, and pairs read before
            // the failure stay in the map.
            JSONArray arr = new JSONArray(json);
            for (int i = 0; i < arr.length(); i++) {
                JSONArray jsonArray = arr.getJSONArray(i);
                pairs.put(jsonArray.getString(0), jsonArray.getString(1));
            }
        } catch (Throwable e) {
            AppUtil.logStackTrace(e);
        }
    }

    public String toJson() {
        try {
            JSONArray array = new JSONArray();
            for (Map.Entry entry : (Set<Map.Entry>) pairs.entrySet()) {
                JSONArray pair = new JSONArray();
                pair.put(entry.getKey()).put(entry.getValue());
                array.put(pair);
            }
            return array.toString();
        } catch (Throwable e) {
            AppUtil.logStackTrace(e);
            // If conversion fails, the empty array string "[]" is returned.
            return new JSONArray().toString();
        }
    }
}
