/*
 * The banned-word check of a trend comment (TrendsDetailActivity): true when the text contains a
 * banned word, by the app's one word list (check.InputChecker).
 */
package filter;

import android.content.Context;

import check.InputChecker;

public final class TextFilter {
    private TextFilter() {
    }

    public static boolean check(Context context, String text) {
        return InputChecker.check(context, text);
    }
}
