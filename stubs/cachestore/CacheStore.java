/* Stand-in for Coil's disk LRU cache as the app's copy of Coil's editor uses it (the app names the
 * parts cachestore.*): entries are files named by key in the cache folder; an edit writes a
 * ".tmp" file that becomes the entry when committed. lookup answers the committed entry, or null. */
package cachestore;

import java.io.File;

public class CacheStore {
    public final File directory;

    public CacheStore(File directory) {
        this.directory = directory;
        if (!directory.isDirectory() && !directory.mkdirs() && !directory.isDirectory()) {
            throw new IllegalStateException("cannot create " + directory);
        }
    }

    public File cleanFile(String id) {
        return new File(directory, id);
    }

    public File dirtyFile(String id) {
        return new File(directory, id + ".tmp");
    }

    public synchronized CacheEntry lookup(String id) {
        File file = cleanFile(id);
        return file.isFile() ? new CacheEntry(id, file) : null;
    }

    public synchronized boolean remove(String id) {
        return cleanFile(id).delete();
    }
}
