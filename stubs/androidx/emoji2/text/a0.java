/* Stand-in for emoji2's SpannableBuilder (Google's repository is not reachable here): the
 * spannable copy of a text that emoji spans are set on while the text is processed. */
package androidx.emoji2.text;

import android.text.SpannableStringBuilder;

public class a0 extends SpannableStringBuilder {
    public a0(CharSequence text) {
        super(text);
    }
}
