/* Stand-in for the key of a Coil disk cache entry (the app names it cachestore.CacheKey): the
 * entry's file name. */
package cachestore;

public class CacheKey {
    public final String id;

    public CacheKey(String id) {
        this.id = id;
    }
}
