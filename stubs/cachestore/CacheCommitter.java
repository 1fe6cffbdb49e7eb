/* Stand-in for Coil's DiskCache.Editor (the app names it cachestore.CacheCommitter): commits the
 * edit and answers the entry's new snapshot (null if it could not be read back). */
package cachestore;

public interface CacheCommitter {
    CacheHandle commitAndGet();
}
