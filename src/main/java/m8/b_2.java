/* The app's copy of Glide's DiskLruCache.Entry, under its merged short name: a is the key, b the
 * lengths of its values, c the clean files "key.i", d the dirty files "key.i.tmp" being written,
 * e whether a published value exists, f the editor that holds the entry (null when none). */
package m8;

import app.cache.ResourceCache;

import java.io.File;

public final class b_2 {
    public final String a;
    public final long[] b;
    public final File[] c;
    public final File[] d;
    public boolean e;
    public ResourceCache f;

    public b_2(c_2 cache, String key) {
        this.a = key;
        this.b = new long[cache.g];
        this.c = new File[cache.g];
        this.d = new File[cache.g];
        for (int i = 0; i < cache.g; i++) {
            c[i] = new File(cache.a, key + "." + i);
            d[i] = new File(cache.a, key + "." + i + ".tmp");
        }
    }
}
