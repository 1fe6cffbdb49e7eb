/*
 * Keeps the view models of the navigation entries: one ViewModelStore for each entry id, made on
 * first request and cleared when the entry is gone.
 */
package nav;

import androidx.lifecycle.ViewModelStore;

import java.util.HashMap;
import java.util.Map;

public class PageViewModel {
    private final Map<String, ViewModelStore> stores = new HashMap<>();

    public synchronized ViewModelStore getViewModelStore(String entryId) {
        ViewModelStore store = stores.get(entryId);
        if (store == null) {
            store = new ViewModelStore();
            stores.put(entryId, store);
        }
        return store;
    }

    public synchronized void clear(String entryId) {
        ViewModelStore store = stores.remove(entryId);
        if (store != null) {
            store.clear();
        }
    }
}
