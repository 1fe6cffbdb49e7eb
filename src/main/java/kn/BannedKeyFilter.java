/*
 * The banned-word check of a new trend's text (SendTrendsActivity): true when the text contains a
 * banned word, by the app's one word list (check.InputChecker).
 */
package kn;

import android.content.Context;

import check.InputChecker;

public final class BannedKeyFilter {
    private BannedKeyFilter() {
    }

    public static boolean containsBannedKey(Context context, String text) {
        return InputChecker.check(context, text);
    }
}
