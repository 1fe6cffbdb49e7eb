/* Stand-in: Glide's GlideUrl under the short name the app's copies of Glide's URL loaders use
 * (u8.j_2). */
package u8;

import com.bumptech.glide.load.model.GlideUrl;

import java.net.URL;

public class j_2 extends GlideUrl {
    public j_2(URL url) {
        super(url);
    }

    public j_2(String url) {
        super(url);
    }
}
