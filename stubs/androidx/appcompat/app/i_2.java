/* Stand-in for Coil's weak memory cache (coil-base's RealWeakMemoryCache, under the name the app
 * gives it; the AAR is not served here): bitmaps too big for the strong cache are kept by key
 * through weak references, with their extras and byte size, so they can be found again while
 * something else still holds them. */
package androidx.appcompat.app;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import coil.memory.MemoryCache;

public class i_2 {
    /* The same short name serves a failed load's information: b how many times it has failed,
       c the IOException of its last failure. */
    public int b;
    public Object c;

    /** One weakly held bitmap with its extras and size. */
    public static final class Entry {
        public final WeakReference<Bitmap> bitmap;
        public final Map<?, ?> extras;
        public final int size;

        Entry(Bitmap bitmap, Map<?, ?> extras, int size) {
            this.bitmap = new WeakReference<>(bitmap);
            this.extras = extras;
            this.size = size;
        }
    }

    private final HashMap<MemoryCache.Key, ArrayList<Entry>> cache = new HashMap<>();

    /** Keeps the bitmap under the key (replacing an entry for the same bitmap), biggest first. */
    public synchronized void r(MemoryCache.Key key, Bitmap bitmap, Map<?, ?> extras, int size) {
        ArrayList<Entry> entries = cache.get(key);
        if (entries == null) {
            entries = new ArrayList<>();
            cache.put(key, entries);
        }
        Iterator<Entry> it = entries.iterator();
        while (it.hasNext()) {
            Entry e = it.next();
            Bitmap held = e.bitmap.get();
            if (held == null || held == bitmap) {
                it.remove();
            }
        }
        int index = 0;
        while (index < entries.size() && entries.get(index).size >= size) {
            index++;
        }
        entries.add(index, new Entry(bitmap, extras, size));
    }
}
