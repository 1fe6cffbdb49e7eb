/* Stand-in for AndroidX Core PrecomputedTextCompat (Google's repository is not reachable here): a Spannable holding the text as laid out. */
package androidx.core.text;

import android.text.SpannableString;

public class PrecomputedTextCompat extends SpannableString {
    public PrecomputedTextCompat(CharSequence text) { super(text); }
}
