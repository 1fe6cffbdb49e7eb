/* Stand-in for Coil's DiskLruCache.Editor state (the app names it cacherequest.CacheRequest): an
 * edit of one entry of a store; its data is written to the store's dirty file for the key, and
 * markCompleted moves it into place (success) or drops it. */
package cacherequest;

import java.io.File;

import cachestore.CacheKey;
import cachestore.CacheStore;

public class CacheRequest {
    public final CacheStore store;
    public final CacheKey key;
    private boolean done;

    public CacheRequest(CacheStore store, CacheKey key) {
        this.store = store;
        this.key = key;
    }

    /** Where the edit's data goes until it is completed. */
    public File dirtyFile() {
        return store.dirtyFile(key.id);
    }

    public void markCompleted(boolean success) {
        synchronized (store) {
            if (done) {
                throw new IllegalStateException("editor is closed");
            }
            done = true;
            File dirty = store.dirtyFile(key.id);
            File clean = store.cleanFile(key.id);
            if (success && dirty.exists()) {
                if (clean.exists() && !clean.delete()) {
                    throw new IllegalStateException("cannot replace " + clean);
                }
                if (!dirty.renameTo(clean)) {
                    throw new IllegalStateException("cannot commit " + dirty);
                }
            } else {
                dirty.delete();
            }
        }
    }
}
