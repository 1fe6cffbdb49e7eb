/* Stand-in for AndroidX SavedState's SavedStateRegistry.SavedStateProvider in its Android form under
 * the renamed name the app's merged classes implement (savedstate.BundleProvider; Google's
 * repository is not reachable here): gives the state to save, as a Bundle. */
package savedstate;

import android.os.Bundle;

public interface BundleProvider {
    Bundle saveState();
}
