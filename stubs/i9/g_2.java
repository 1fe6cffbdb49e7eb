/* Stand-in bridge to Glide (4.16, served as an AAR) under the short obfuscated names the app's copies
 * of Glide classes use;
 * i9.g_2 holds Glide's Preconditions (c: checkNotNull with a message). */
package i9;

import com.bumptech.glide.util.Preconditions;

public final class g_2 {
    private g_2() {
    }

    public static <T> T c(T arg, String message) {
        return Preconditions.checkNotNull(arg, message);
    }
}
