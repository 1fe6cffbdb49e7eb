/* Stand-in for Sketch's DataSource (me.panpf.sketch.datasource; Sketch is not served from Maven
 * Central) under the name the app implements: where an image's bytes come from (a), a fresh stream
 * over them, and a GIF drawable made from them (i). */
package m6;

import java.io.IOException;
import java.io.InputStream;

public interface a_2 {
    on.n_2 a();

    InputStream getInputStream() throws IOException;

    kn.d_2 i(String key, String uri, in.g_2 options, fn.b_2 bitmapPool) throws IOException, in.i_2;
}
