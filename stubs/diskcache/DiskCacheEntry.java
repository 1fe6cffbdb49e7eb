/* Stand-in for an image loader's disk cache entry (Sketch-style LruDiskCache, not served from Maven
 * Central; the app names it diskcache.DiskCacheEntry): one key's files, "key.i" when committed
 * (clean) and "key.i.tmp" while an editor writes them (dirty), their lengths, and the editor now
 * writing it. */
package diskcache;

import java.io.File;

public final class DiskCacheEntry {
    public final String key;
    public final File directory;
    public final long[] lengths;
    /** True once the entry has been committed. */
    public boolean readable;
    /** The editor writing this entry, or null. */
    public Object currentEditor;

    public DiskCacheEntry(File directory, String key, int valueCount) {
        this.directory = directory;
        this.key = key;
        this.lengths = new long[valueCount];
    }

    public File getCleanFile(int index) {
        return new File(directory, key + "." + index);
    }

    public File getDirtyFile(int index) {
        return new File(directory, key + "." + index + ".tmp");
    }

    public long totalLength() {
        long total = 0;
        for (long length : lengths) {
            total += length;
        }
        return total;
    }
}
