/* Stand-in for Glide's Engine pieces that the app builds by a kind number under the renamed name
 * options.OptionsFilterManager (kind 28: the engine's key factory): makes the key of a load from its
 * parts. */
package options;

import java.util.Arrays;

public final class OptionsFilterManager {
    public final int kind;

    public OptionsFilterManager(int kind) {
        this.kind = kind;
    }

    /** The key of a load: equal parts make equal keys. */
    public Object buildKey(Object... parts) {
        return Arrays.asList(parts.clone());
    }
}
