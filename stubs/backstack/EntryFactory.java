/* Stand-in for Jetpack Navigation's NavBackStackEntry.create (Google's repository is not reachable here)
 * under the renamed name the app's merged lambdas use (backstack.EntryFactory). */
package backstack;

import android.content.Context;
import android.os.Bundle;

import navigation.BackStackEntry;
import navigation.Destination;

public final class EntryFactory {
    private EntryFactory() {
    }

    public static BackStackEntry create(Context context, Destination destination, Bundle arguments, Object lifecycleState,
                                        Object viewModel) {
        return new BackStackEntry(destination, arguments, lifecycleState, viewModel);
    }
}
