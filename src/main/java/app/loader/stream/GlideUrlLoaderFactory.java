/*
 * Builds a loader from the registry's u8.j_2 to InputStream loader, wrapped in e0_2 with argument
 * 1.
 */
package app.loader.stream;

import java.io.InputStream;

import u8.b0_2;
import u8.e0_2;
import u8.j_2;
import u8.t_2;
import u8.u;

public final class GlideUrlLoaderFactory implements u {
    @Override
    public final t_2 build(b0_2 factory) {
        t_2 urlLoader = factory.c(j_2.class, InputStream.class);
        return new e0_2(urlLoader, 1);
    }

    @Override
    public final void teardown() {
    }
}
