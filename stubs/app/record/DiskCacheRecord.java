/*
 * Stand-in for Sketch's disk cache entry under the renamed name that the app's merged code uses
 * (app.record.DiskCacheRecord): the cache it belongs to, its key and its files.
 */
package app.record;

import java.io.File;

public class DiskCacheRecord {
    public Object cache;
    public Object key;
    public File[] files;

    public DiskCacheRecord(Object cache, Object key, File[] files) {
        this.cache = cache;
        this.key = key;
        this.files = files;
    }
}
