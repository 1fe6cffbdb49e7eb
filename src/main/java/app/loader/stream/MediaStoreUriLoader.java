/*
 * A Uri loader that claims a uri only on API 29 and above, and only when p7.c_2.o accepts it. It
 * wraps the uri in an h9.d_2 key and hands the File and Uri delegate loaders to a v8.c_2 fetcher.
 */
package app.loader.stream;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import o8.j_2;

import u8.s_2;
import u8.t_2;

public final class MediaStoreUriLoader
implements t_2 {
    public final Context appContext;
    public final Class dataClass;
    public final t_2 fileLoader;
    public final t_2 uriLoader;

    public MediaStoreUriLoader(Context context, t_2 fileLoader, t_2 uriLoader, Class clazz) {
        // It keeps the application context rather than the one passed in, so the loader does not
        // hold on to a shorter-lived context.
        this.appContext = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.dataClass = clazz;
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri)model;
        return Build.VERSION.SDK_INT >= 29 && p7.c_2.o(uri);
    }

    @Override
    public final s_2 buildLoadData(Object model, int width, int height, j_2 options) {
        Uri uri = (Uri)model;
        h9.d_2 key = new h9.d_2(uri);
        Object fetcherState = v8.c_2.k;
        t_2 uriLoader = this.uriLoader;
        Class clazz = this.dataClass;
        Context context = this.appContext;
        t_2 fileLoader = this.fileLoader;
        // Width, height, options and the data class pass straight through, so the fetcher can call
        // either delegate with the request's own size and options.
        v8.c_2 fetcher = new v8.c_2(context, fileLoader, uriLoader, uri, width, height, options, clazz);
        return new s_2(key, fetcher);
    }
}
