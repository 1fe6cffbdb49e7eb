/*
 * A handle the disk-cache holder gives out for a key (kind says which role it was built for; kind 13
 * holds a disk cache editor, an r_2, in target): openCacheEditor is the stream its value is written
 * to, commitCache makes it the key's value (or drops it after a failed write) and flushCache aborts
 * the edit.
 */
package reading;

import com.bumptech.glide.manager.r_2;

import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import diskcache.CacheCorruptException;
import diskcache.CacheLockedException;
import diskcache.DiskCache;
import diskcache.DiskCacheEntry;
import diskcache.DiskCacheException;

public final class ReadHandle {
    public final int kind;
    public final boolean flag;
    public Object target;

    public ReadHandle(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    /** The stream to the entry's file being written; a failed write marks the edit as failed. */
    public OutputStream openCacheEditor() throws IOException {
        final r_2 editor = (r_2) target;
        synchronized ((DiskCache) editor.d) {
            DiskCacheEntry entry = (DiskCacheEntry) editor.c;
            if (entry.currentEditor != editor) {
                throw new IllegalStateException("the editor of " + entry.key + " is no longer current");
            }
            return new FilterOutputStream(new FileOutputStream(entry.getDirtyFile(0))) {
                @Override
                public void write(int b) throws IOException {
                    try {
                        out.write(b);
                    } catch (IOException e) {
                        editor.b = true;
                        throw e;
                    }
                }

                @Override
                public void write(byte[] b, int off, int len) throws IOException {
                    try {
                        out.write(b, off, len);
                    } catch (IOException e) {
                        editor.b = true;
                        throw e;
                    }
                }

                @Override
                public void close() throws IOException {
                    try {
                        out.close();
                    } catch (IOException e) {
                        editor.b = true;
                        throw e;
                    }
                }
            };
        }
    }

    /** Commits the edit, or, after a failed write, aborts it and evicts the key. */
    public void commitCache() throws IOException, DiskCacheException, CacheLockedException, CacheCorruptException {
        r_2 editor = (r_2) target;
        if (!editor.b) {
            DiskCache.completeEdit((DiskCache) editor.d, editor, true);
        } else {
            DiskCache.completeEdit((DiskCache) editor.d, editor, false);
            ((DiskCache) editor.d).evict(((DiskCacheEntry) editor.c).key);
        }
    }

    /** Aborts the edit. */
    public void flushCache() {
        try {
            ((r_2) target).a();
        } catch (IOException | CacheCorruptException | CacheLockedException e) {
            e.printStackTrace();
        }
    }
}
