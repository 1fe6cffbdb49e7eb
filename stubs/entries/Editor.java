/* Stand-in for an image loader's disk cache snapshot (Sketch-style LruDiskCache, not served from
 * Maven Central; the app names it entries.Editor): the committed files of one key, read through
 * getInputStream or getFile. */
package entries;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public final class Editor implements Closeable {
    public final String key;
    public final File[] files;
    public final long[] lengths;

    public Editor(String key, File[] files, long[] lengths) {
        this.key = key;
        this.files = files;
        this.lengths = lengths;
    }

    public File getFile(int index) {
        return files[index];
    }

    public InputStream getInputStream(int index) throws FileNotFoundException {
        return new FileInputStream(files[index]);
    }

    public long getLength(int index) {
        return lengths[index];
    }

    @Override
    public void close() {
    }
}
