/* Stand-in for Jetpack Navigation's NavDestination (Google's repository is not reachable here) under
 * the renamed name the app's merged lambdas use (navigation.Destination): a screen of the navigation
 * graph, its id, the graph that holds it, and its default arguments. */
package navigation;

import android.os.Bundle;

public class Destination {
    public int id;
    public Graph parent;
    public final Bundle defaultArguments = new Bundle();

    public Destination(int id) {
        this.id = id;
    }

    /** The default arguments overlaid with args (null when both are empty). */
    public Bundle mergeArguments(Bundle args) {
        if ((args == null || args.isEmpty()) && defaultArguments.isEmpty()) {
            return null;
        }
        Bundle merged = new Bundle(defaultArguments);
        if (args != null) {
            merged.putAll(args);
        }
        return merged;
    }
}
