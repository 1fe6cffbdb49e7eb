/* Stand-in for ExoPlayer's RtspHeaders.Builder (served only by Google's repository) under the
 * renamed name the app uses: header values by name, in the order added. */
package in;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class KeyValuesBuilder {
    public final int kind;
    public final LinkedHashMap<String, List<String>> valuesByKey = new LinkedHashMap<>();

    public KeyValuesBuilder(int kind) {
        this.kind = kind;
    }

    public List<String> get(String name) {
        List<String> values = valuesByKey.get(name);
        return values == null ? new ArrayList<>() : values;
    }
}
