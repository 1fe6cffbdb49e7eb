/*
 * Stand-in for Sketch's disk cache under the renamed name that the app's merged code uses
 * (app.disk.DiskCache): entries are files in a directory, named by their key's hash; delete
 * removes an entry's file.
 */
package app.disk;

import java.io.File;
import java.io.IOException;

public class DiskCache {

    private final File directory;
    private volatile boolean closed;

    public DiskCache(File directory) {
        this.directory = directory;
    }

    /** The file that holds the entry of key. */
    public File fileOf(String key) {
        return new File(directory, Integer.toHexString(key.hashCode()));
    }

    public void delete(String key) throws IOException, DiskCacheException {
        if (closed) {
            throw new DiskCacheException("cache is closed");
        }
        File file = fileOf(key);
        if (file.exists() && !file.delete()) {
            throw new IOException("failed to delete " + file);
        }
    }

    public void close() {
        closed = true;
    }
}
