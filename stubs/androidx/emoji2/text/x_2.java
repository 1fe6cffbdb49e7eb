/* Stand-in for emoji2's TypefaceEmojiRasterizer (Google's repository is not reachable here): one
 * emoji match with its state bits c (bit 4: a span already covers it; the low two bits: has glyph). */
package androidx.emoji2.text;

public class x_2 {
    public int c;
}
