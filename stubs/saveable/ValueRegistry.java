/* Stand-in for Compose runtime-saveable's SaveableStateRegistry.performSave under the renamed name
 * the app's merged classes use (saveable.ValueRegistry): the saved values of the registry by key,
 * each key with the list of its providers' values. */
package saveable;

import java.util.List;
import java.util.Map;

public interface ValueRegistry {
    Map<String, List<Object>> collect();
}
