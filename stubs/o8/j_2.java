/* Stand-in: Glide's Options under the short name the app's copies of Glide's model loaders use
 * (o8.j_2); it wraps the request's real Options (options), a(option) reads one (its default when
 * unset). */
package o8;

import com.bumptech.glide.load.Options;

public final class j_2 {
    public final Options options;

    public j_2(Options options) {
        this.options = options == null ? new Options() : options;
    }

    public Object a(i_2 option) {
        return options.get(option.option);
    }
}
