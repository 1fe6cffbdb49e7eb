/* Stand-in: Glide's Preconditions under the renamed name the app's copies of Glide code import
 * (i9.g_2): c checks an argument is not null. */
package i9;

import com.bumptech.glide.util.Preconditions;

public final class g_2 {
    private g_2() {
    }

    public static <T> T c(T argument, String message) {
        return Preconditions.checkNotNull(argument, message);
    }
}
