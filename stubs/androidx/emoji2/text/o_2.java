/* Stand-in for emoji2's EmojiProcessor callback (Google's repository is not reachable here): told of
 * each emoji found in start..end of the text; false stops the scan. */
package androidx.emoji2.text;

public interface o_2 {
    boolean j(CharSequence sequence, int start, int end, x_2 rasterizer);

    /** The result of the scan (the spannable built while it ran), or null. */
    default Object h() {
        return null;
    }
}
