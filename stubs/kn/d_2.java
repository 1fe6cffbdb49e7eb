/* Stand-in for Sketch's GIF drawable (SketchGifDrawableImpl; the GIF library is not served here)
 * under the name the app uses: the image's key, URI, attributes and origin, and its bytes drawn as
 * the first frame. */
package kn;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

public class d_2 extends BitmapDrawable {
    public final String key;
    public final String uri;
    public final in.g_2 attrs;
    public final on.n_2 from;

    @SuppressWarnings("deprecation")
    public d_2(String key, String uri, in.g_2 attrs, on.n_2 from, byte[] data) {
        super(BitmapFactory.decodeByteArray(data, 0, data == null ? 0 : data.length));
        this.key = key;
        this.uri = uri;
        this.attrs = attrs;
        this.from = from;
    }
}
