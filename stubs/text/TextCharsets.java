/* Stand-in for the charset constants of ExoPlayer 2's stream readers under the renamed name the
 * app's merged classes use (text.TextCharsets; ExoPlayer is served only by Google's repository):
 * DEFAULT, the charset language codes are read in. */
package text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextCharsets {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;

    private TextCharsets() {
    }
}
