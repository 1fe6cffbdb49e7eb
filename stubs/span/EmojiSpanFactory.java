/* Stand-in for emoji2's EmojiCompat.SpanFactory (Google's repository is not reachable here): makes
 * the span set over one emoji. */
package span;

import androidx.emoji2.text.x_2;
import androidx.emoji2.text.y_2;

public class EmojiSpanFactory {
    public y_2 createSpan(x_2 rasterizer) {
        return new y_2(rasterizer);
    }
}
