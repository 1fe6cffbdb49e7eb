/*
 * A small holder the app's code uses several ways. As a disk cache editor (diskcache.DiskCache.get
 * makes it): b is set once a write failed, c is the DiskCacheEntry written and d the DiskCache; a()
 * aborts the edit. As a picture request's manager slot: g sets its two parts (c and d; g(null,
 * null) clears them).
 */
package com.bumptech.glide.manager;

import java.io.IOException;

import diskcache.CacheCorruptException;
import diskcache.CacheLockedException;
import diskcache.DiskCache;
import diskcache.DiskCacheException;

public final class r_2 {
    public boolean b;
    public Object c;
    public Object d;

    public r_2() {
    }

    /** Aborts the edit: the written files are dropped and the entry freed for another editor. */
    public void a() throws IOException, CacheCorruptException, CacheLockedException {
        try {
            DiskCache.completeEdit((DiskCache) d, this, false);
        } catch (DiskCacheException e) {
            throw new IOException(e);
        }
    }

    /** Sets the two parts, c and d. */
    public void g(Object first, Object second) {
        this.c = first;
        this.d = second;
    }
}
