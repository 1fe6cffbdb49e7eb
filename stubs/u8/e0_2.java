/* Stand-in: Glide's UrlLoader under the short name the app's copy of its stream factory builds
 * (u8.e0_2): a java.net.URL (kind 1) or a URL string (other kinds) becomes a u8.j_2 url model for
 * the wrapped url loader. */
package u8;

import java.net.URL;

public final class e0_2 implements t_2 {
    public final t_2 urlLoader;
    public final int kind;

    public e0_2(t_2 urlLoader, int kind) {
        this.urlLoader = urlLoader;
        this.kind = kind;
    }

    @Override
    public boolean handles(Object model) {
        return kind == 1 ? model instanceof URL : model instanceof String
                && (((String) model).startsWith("http://") || ((String) model).startsWith("https://"));
    }

    @Override
    public s_2 buildLoadData(Object model, int width, int height, o8.j_2 options) {
        j_2 url = model instanceof URL ? new j_2((URL) model) : new j_2(model.toString());
        return urlLoader.buildLoadData(url, width, height, options);
    }
}
