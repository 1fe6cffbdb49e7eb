/*
 * The charset cached network files (Lottie's network cache) are read and written in.
 */
package m8;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CacheConstants {
    public static final Charset charset = StandardCharsets.UTF_8;

    private CacheConstants() {
    }
}
