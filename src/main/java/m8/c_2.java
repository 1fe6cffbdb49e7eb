/* The app's copy of Glide's DiskLruCache, under its merged short name (its editor is
 * app.cache.ResourceCache): a is the cache folder, g the number of values per entry;
 * a(cache, editor, success) completes an edit: on success each written dirty file replaces the
 * entry's clean file, else the dirty files are deleted; the entry is released either way. */
package m8;

import app.cache.ResourceCache;

import java.io.File;
import java.io.IOException;

public final class c_2 {
    public final File a;
    public final int g;

    public c_2(File directory, int valueCount) {
        this.a = directory;
        this.g = valueCount;
    }

    public static void a(c_2 cache, ResourceCache editor, boolean success) throws IOException {
        synchronized (cache) {
            b_2 entry = (b_2) editor.holder;
            if (entry.f != editor) {
                throw new IllegalStateException();
            }
            // A new entry must have every value written (the editor's value marks them).
            if (success && !entry.e) {
                boolean[] written = (boolean[]) editor.value;
                for (int i = 0; i < cache.g; i++) {
                    if (!written[i] || !entry.d[i].exists()) {
                        a(cache, editor, false);
                        return;
                    }
                }
            }
            for (int i = 0; i < cache.g; i++) {
                File dirty = entry.d[i];
                if (success && dirty.exists()) {
                    File clean = entry.c[i];
                    if (clean.exists() && !clean.delete()) {
                        throw new IOException("cannot replace " + clean);
                    }
                    if (!dirty.renameTo(clean)) {
                        throw new IOException("cannot publish " + dirty);
                    }
                    entry.b[i] = clean.length();
                } else if (dirty.exists() && !dirty.delete()) {
                    throw new IOException("cannot delete " + dirty);
                }
            }
            entry.f = null;
            if (success) {
                entry.e = true;
            }
        }
    }
}
