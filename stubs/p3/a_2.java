/*
 * Stand-in for AndroidX CursorAdapter (Google's repository is not reachable here) under the
 * shrunk name the app's code uses (p3.a_2), with the fields that its content observer
 * (androidx.compose.ui.platform.s3) reads and writes: a whether the data is valid, b whether the
 * cursor is requeried on a content change, c the cursor.
 */
package p3;

import android.database.Cursor;

public class a_2 {

    /** mDataValid */
    public boolean a;
    /** mAutoRequery */
    public boolean b;
    /** mCursor */
    public Cursor c;

    public a_2() {
    }

    public a_2(Cursor cursor, boolean autoRequery) {
        this.c = cursor;
        this.a = cursor != null;
        this.b = autoRequery;
    }

    public Cursor getCursor() {
        return c;
    }
}
