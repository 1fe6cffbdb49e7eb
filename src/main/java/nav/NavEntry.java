/*
 * One entry of the navigation back stack: the destination it shows, its arguments, the state its
 * host's lifecycle is in, its unique id, and the saved state it was restored from. Its view models
 * are kept by the host's PageViewModel under the entry's id.
 */
package nav;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStore;

public class NavEntry {
    public final Context context;
    public final NavNode destination;
    public final Bundle arguments;
    public Lifecycle.State hostLifecycleState;
    public final PageViewModel viewModelStoreProvider;
    public final String id;
    public final Bundle savedState;

    public NavEntry(Context context, NavNode destination, Bundle arguments, Lifecycle.State hostLifecycleState,
                    PageViewModel viewModelStoreProvider, String id, Bundle savedState) {
        this.context = context;
        this.destination = destination;
        this.arguments = arguments;
        this.hostLifecycleState = hostLifecycleState;
        this.viewModelStoreProvider = viewModelStoreProvider;
        this.id = id;
        this.savedState = savedState;
    }

    public ViewModelStore getViewModelStore() {
        if (viewModelStoreProvider == null) {
            throw new IllegalStateException("This entry has no ViewModelStore provider");
        }
        return viewModelStoreProvider.getViewModelStore(id);
    }

    @Override
    public String toString() {
        return "NavEntry(" + id + ") " + destination;
    }
}
