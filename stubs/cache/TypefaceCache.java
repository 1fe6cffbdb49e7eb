/* Stand-in for Compose text's TypefaceRequestCache under the renamed name the app's merged lambdas use
 * (cache.TypefaceCache): resolved typefaces by request, at most 16, least recently used dropped first. */
package cache;

import java.util.LinkedHashMap;
import java.util.Map;

public class TypefaceCache {
    private final LinkedHashMap<Object, Object> cache = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
            return size() > 16;
        }
    };

    public synchronized Object get(Object request) {
        return cache.get(request);
    }

    public synchronized void put(Object request, Object result) {
        cache.put(request, result);
    }

    public synchronized void remove(Object request) {
        cache.remove(request);
    }
}
