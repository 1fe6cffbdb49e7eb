/* Stand-in for an image loader's disk LRU cache (Sketch-style DiskLruCache, not served from Maven
 * Central; the app names it diskcache.DiskCache): files under a folder, one value per key, size-capped
 * by evicting the least recently used entries. Under the app's names get(key) opens the key's editor
 * (an r_2: b its error flag, c its entry, d this cache), completeEdit commits or aborts it, and
 * edit(key) reads the committed files (entries.Editor). Each change is appended to the journal file;
 * open rebuilds the entries from the committed files in the folder. */
package diskcache;

import com.bumptech.glide.manager.r_2;

import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import entries.Editor;

public final class DiskCache implements Closeable {
    public static final String JOURNAL_FILE = "journal";
    public final File directory;
    public final int appVersion;
    public final long maxSize;
    public final int valueCount = 1;
    /** The journal's writer; null once the cache is closed. */
    public Writer journalWriter;
    private long size;
    private final LinkedHashMap<String, DiskCacheEntry> lruEntries = new LinkedHashMap<>(0, 0.75f, true);

    private DiskCache(File directory, int appVersion, long maxSize) {
        this.directory = directory;
        this.appVersion = appVersion;
        this.maxSize = maxSize;
    }

    public static DiskCache open(File directory, int maxSize) throws IOException {
        return open(directory, 1, maxSize);
    }

    public static DiskCache open(File directory, int appVersion, long maxSize) throws IOException {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        if (!directory.isDirectory() && !directory.mkdirs() && !directory.isDirectory()) {
            throw new IOException("cannot create " + directory);
        }
        DiskCache cache = new DiskCache(directory, appVersion, maxSize);
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                String name = file.getName();
                if (name.endsWith(".tmp")) {
                    file.delete();
                } else if (name.endsWith(".0")) {
                    String key = name.substring(0, name.length() - 2);
                    DiskCacheEntry entry = new DiskCacheEntry(directory, key, cache.valueCount);
                    entry.readable = true;
                    entry.lengths[0] = file.length();
                    cache.size += file.length();
                    cache.lruEntries.put(key, entry);
                }
            }
        }
        cache.journalWriter = new BufferedWriter(new OutputStreamWriter(
                new FileOutputStream(new File(directory, JOURNAL_FILE), true), StandardCharsets.US_ASCII));
        cache.journal("OPEN " + appVersion);
        return cache;
    }

    private void journal(String line) throws IOException {
        journalWriter.write(line);
        journalWriter.write('\n');
        journalWriter.flush();
    }

    private void checkNotClosed() throws DiskCacheException {
        if (journalWriter == null) {
            throw new DiskCacheException("cache is closed");
        }
    }

    /** Opens an editor of key; null while another editor writes it. */
    public synchronized r_2 get(String key) throws IOException, DiskCacheException {
        checkNotClosed();
        DiskCacheEntry entry = lruEntries.get(key);
        if (entry == null) {
            entry = new DiskCacheEntry(directory, key, valueCount);
            lruEntries.put(key, entry);
        } else if (entry.currentEditor != null) {
            return null;
        }
        r_2 editor = new r_2();
        editor.c = entry;
        editor.d = this;
        entry.currentEditor = editor;
        journal("DIRTY " + key);
        return editor;
    }

    /** The committed files of key, or null when there are none. */
    public synchronized Editor edit(String key) throws IOException, DiskCacheException {
        checkNotClosed();
        DiskCacheEntry entry = lruEntries.get(key);
        if (entry == null || !entry.readable) {
            return null;
        }
        File[] files = new File[valueCount];
        for (int i = 0; i < valueCount; i++) {
            files[i] = entry.getCleanFile(i);
            if (!files[i].exists()) {
                return null;
            }
        }
        journal("READ " + key);
        return new Editor(key, files, entry.lengths.clone());
    }

    /** Commits (success) or aborts the editor's writes. */
    public static void completeEdit(DiskCache cache, r_2 editor, boolean success)
            throws IOException, DiskCacheException, CacheLockedException, CacheCorruptException {
        synchronized (cache) {
            DiskCacheEntry entry = (DiskCacheEntry) editor.c;
            if (entry.currentEditor != editor) {
                throw new CacheLockedException("the entry of " + entry.key + " is edited by another editor");
            }
            if (success && !entry.readable) {
                for (int i = 0; i < cache.valueCount; i++) {
                    if (!entry.getDirtyFile(i).exists()) {
                        editor.a();
                        throw new CacheCorruptException("no value " + i + " written for " + entry.key);
                    }
                }
            }
            for (int i = 0; i < cache.valueCount; i++) {
                File dirty = entry.getDirtyFile(i);
                if (success) {
                    if (dirty.exists()) {
                        File clean = entry.getCleanFile(i);
                        clean.delete();
                        if (!dirty.renameTo(clean)) {
                            throw new IOException("cannot rename " + dirty + " to " + clean);
                        }
                        long oldLength = entry.lengths[i];
                        entry.lengths[i] = clean.length();
                        cache.size = cache.size - oldLength + entry.lengths[i];
                    }
                } else {
                    dirty.delete();
                }
            }
            entry.currentEditor = null;
            if (entry.readable || success) {
                entry.readable = true;
                if (cache.journalWriter != null) {
                    cache.journal("CLEAN " + entry.key + " " + entry.lengths[0]);
                }
            } else {
                cache.lruEntries.remove(entry.key);
                if (cache.journalWriter != null) {
                    cache.journal("REMOVE " + entry.key);
                }
            }
            cache.trimToSize();
        }
    }

    /** Drops key's committed files; false when it has none or is being edited. */
    public synchronized boolean evict(String key) throws IOException {
        DiskCacheEntry entry = lruEntries.get(key);
        if (entry == null || entry.currentEditor != null) {
            return false;
        }
        for (int i = 0; i < valueCount; i++) {
            File clean = entry.getCleanFile(i);
            if (clean.exists() && !clean.delete()) {
                throw new IOException("cannot delete " + clean);
            }
            size -= entry.lengths[i];
            entry.lengths[i] = 0;
        }
        lruEntries.remove(key);
        if (journalWriter != null) {
            journal("REMOVE " + key);
        }
        return true;
    }

    private void trimToSize() throws IOException {
        Iterator<Map.Entry<String, DiskCacheEntry>> it = new ArrayList<>(lruEntries.entrySet()).iterator();
        while (size > maxSize && it.hasNext()) {
            evict(it.next().getKey());
        }
    }

    public synchronized long size() {
        return size;
    }

    @Override
    public synchronized void close() throws IOException {
        if (journalWriter == null) {
            return;
        }
        for (DiskCacheEntry entry : new ArrayList<>(lruEntries.values())) {
            if (entry.currentEditor instanceof r_2) {
                try {
                    ((r_2) entry.currentEditor).a();
                } catch (CacheCorruptException | CacheLockedException ignored) {
                }
            }
        }
        trimToSize();
        journalWriter.close();
        journalWriter = null;
    }
}
