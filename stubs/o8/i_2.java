/* Stand-in: Glide's Option under the short name the app's copy of Glide's URL loader uses
 * (o8.i_2): a(default, key) makes a memory-only option (Option.memory), held as option. */
package o8;

import com.bumptech.glide.load.Option;

public final class i_2 {
    public final Option<Object> option;

    private i_2(Option<Object> option) {
        this.option = option;
    }

    public static i_2 a(Object defaultValue, String key) {
        return new i_2(Option.memory(key, defaultValue));
    }
}
