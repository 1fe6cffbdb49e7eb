/* Stand-in for AndroidX Lifecycle's SavedStateHandle in its Android form under the shrunk name the
 * app's merged classes use (androidx.lifecycle.u0_2; Google's repository is not reachable here): the
 * handle's values by key, and a, its saved-state provider, which writes them as the parallel
 * "keys" and "values" lists that a restored handle reads back. */
package androidx.lifecycle;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class u0_2 {
    public final Map<String, Object> regular = new LinkedHashMap<>();

    public static Bundle a(u0_2 handle) {
        ArrayList<String> keys = new ArrayList<>(handle.regular.size());
        ArrayList<Object> values = new ArrayList<>(handle.regular.size());
        for (Map.Entry<String, Object> e : handle.regular.entrySet()) {
            keys.add(e.getKey());
            values.add(e.getValue());
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("keys", keys);
        bundle.putSerializable("values", values);
        return bundle;
    }
}
