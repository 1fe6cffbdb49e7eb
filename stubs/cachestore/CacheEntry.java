/* Stand-in for Coil's DiskLruCache.Snapshot (the app names it cachestore.CacheEntry): a committed
 * cache entry, its key and the file holding its data. */
package cachestore;

import java.io.File;

public class CacheEntry {
    public final String id;
    public final File file;

    public CacheEntry(String id, File file) {
        this.id = id;
        this.file = file;
    }
}
