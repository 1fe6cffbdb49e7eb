/*
 * Builds a MediaStoreUriLoader for one data class, InputStream by default. It gets two loaders
 * from the registry factory: one from File and one from Uri to that same class.
 */
package app.loader.stream;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;

import u8.b0_2;
import u8.t_2;
import u8.u;

public final class StreamUriLoaderFactory implements u {
    public final Context context;
    public final Class modelClass;

    public StreamUriLoaderFactory(Context context) {
        this(context, InputStream.class);
    }

    public StreamUriLoaderFactory(Context context, Class clazz) {
        this.context = context;
        this.modelClass = clazz;
    }

    @Override
    public final t_2 build(b0_2 factory) {
        Class clazz = this.modelClass;
        // Both lookups use the same target class, so the two delegate loaders produce the same
        // data type as the result.
        t_2 fileLoader = factory.c(File.class, clazz);
        t_2 uriLoader = factory.c(Uri.class, clazz);
        Context context = this.context;
        return new MediaStoreUriLoader(context, fileLoader, uriLoader, clazz);
    }

    @Override
    public final void teardown() {
    }
}
