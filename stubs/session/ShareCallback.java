/* Stand-in for Guava's ImmutableMap under the renamed name the app's merged classes use
 * (session.ShareCallback; the app's copy of ExoPlayer's period tracker keeps its timelines in one):
 * a map that can't be changed after it is made, keeping its entries' order. */
package session;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class ShareCallback extends AbstractMap<Object, Object> {
    private final Map<Object, Object> map;

    private ShareCallback(Map<Object, Object> map) {
        this.map = Collections.unmodifiableMap(map);
    }

    /** From the first size key/value pairs of entries (key at 2i, value at 2i+1); a later key wins. */
    public static ShareCallback fromEntries(Object[] entries, int size) {
        Map<Object, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < size; i++) {
            m.put(entries[2 * i], entries[2 * i + 1]);
        }
        return new ShareCallback(m);
    }

    @Override
    public Object get(Object key) {
        return map.get(key);
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return map.entrySet();
    }
}
