/* Stand-in for Jetpack Navigation's NavBackStackEntry (Google's repository is not reachable here) under
 * the renamed name the app's merged lambdas use (navigation.BackStackEntry): a destination on the back
 * stack with its arguments. */
package navigation;

import android.os.Bundle;

public class BackStackEntry {
    public final Destination destination;
    public final Bundle arguments;
    public final Object lifecycleState;
    public final Object viewModel;

    public BackStackEntry(Destination destination, Bundle arguments, Object lifecycleState, Object viewModel) {
        this.destination = destination;
        this.arguments = arguments;
        this.lifecycleState = lifecycleState;
        this.viewModel = viewModel;
    }
}
