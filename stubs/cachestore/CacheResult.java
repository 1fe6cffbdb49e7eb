/* Stand-in for Coil's RealDiskCache.RealSnapshot (the app names it cachestore.CacheResult): the
 * snapshot handed out for a committed entry. */
package cachestore;

import java.io.File;

public class CacheResult implements CacheHandle {
    public final CacheEntry entry;

    public CacheResult(CacheEntry entry) {
        this.entry = entry;
    }

    @Override
    public File getData() {
        return entry.file;
    }
}
