/* Stand-in for AndroidVideoCache's EmptyHeadersInjector (com.danikula:videocache, not served from
 * Maven Central) under the renamed name the app uses (defaults.DefaultFactory): the extra request
 * headers of a source URL, none. */
package defaults;

import java.util.HashMap;
import java.util.Map;

public class DefaultFactory {
    public Map<String, String> addHeaders(String url) {
        return new HashMap<>();
    }
}
