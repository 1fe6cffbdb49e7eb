/*
 * Stand-in for AppCompat's SuggestionsAdapter (Google's repository is not reachable here) under
 * the shrunk name the app's code uses (androidx.appcompat.widget.d3_2): the search view's cursor
 * adapter of suggestions, whose cursor the content observer (androidx.compose.ui.platform.s3)
 * requeries when the suggestions change.
 */
package androidx.appcompat.widget;

import android.database.Cursor;

public class d3_2 extends p3.a_2 {

    public d3_2() {
    }

    public d3_2(Cursor cursor) {
        super(cursor, true);
    }
}
