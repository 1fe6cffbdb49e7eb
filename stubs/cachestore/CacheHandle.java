/* Stand-in for Coil's DiskCache.Snapshot (the app names it cachestore.CacheHandle): read access to
 * a committed entry's data file. */
package cachestore;

import java.io.File;

public interface CacheHandle {
    File getData();
}
