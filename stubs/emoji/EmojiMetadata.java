/* Stand-in for emoji2's MetadataRepo under the short name the app's merged classes use
 * (emoji.EmojiMetadata; Google's repository is not reachable here): the emoji font's Typeface with
 * the emoji metadata read from the font's 'meta' table. */
package emoji;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

public final class EmojiMetadata {
    public final Typeface typeface;
    /** The font's 'Emji' metadata block (a flatbuffer); empty when the font has none. */
    public final ByteBuffer metadata;

    public EmojiMetadata(Typeface typeface, ByteBuffer metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }

    public Typeface getTypeface() {
        return typeface;
    }
}
