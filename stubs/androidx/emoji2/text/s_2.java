/* Stand-in for emoji2's FontRequestEmojiCompatConfig metadata loader under the short name the app's
 * merged classes use (androidx.emoji2.text.s_2; Google's repository is not reachable here): asks a
 * font provider for the emoji font (c), and reports the loaded metadata or the failure to the
 * loader callback h, under the lock d; b cleans up after a load. a is the context. */
package androidx.emoji2.text;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.core.provider.FontsContractCompat;

import emoji.EmojiMetadata;

public final class s_2 {
    /** Told of the loaded metadata or of the failure. */
    public interface LoaderCallback {
        void onLoaded(EmojiMetadata metadata);

        void onFailed(Throwable error);
    }

    public final Context a;
    public final Object d = new Object();
    public LoaderCallback h;
    private final String authority;
    private final String query;

    public s_2(Context context, String authority, String query) {
        this.a = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.authority = authority;
        this.query = query;
    }

    /** Starts a load; the load itself is the caller's runnable (it calls c, then h and b). */
    public void load(LoaderCallback callback) {
        synchronized (d) {
            h = callback;
        }
    }

    /** The font the provider returns for the query; fails when it returns none. */
    public FontsContractCompat.FontInfo c() {
        Uri uri = new Uri.Builder().scheme("content").authority(authority).build();
        Uri fileBase = new Uri.Builder().scheme("content").authority(authority).appendPath("file").build();
        try (Cursor cursor = a.getContentResolver().query(uri, new String[]{"_id", "file_id", "font_ttc_index",
                "font_weight", "font_italic", "result_code"}, "query = ?", new String[]{query}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int resultCode = cursor.getColumnIndex("result_code") >= 0 ? cursor.getInt(cursor.getColumnIndex("result_code")) : 0;
                long fileId = cursor.getColumnIndex("file_id") >= 0 ? cursor.getLong(cursor.getColumnIndex("file_id"))
                        : cursor.getLong(cursor.getColumnIndex("_id"));
                int ttc = cursor.getColumnIndex("font_ttc_index") >= 0 ? cursor.getInt(cursor.getColumnIndex("font_ttc_index")) : 0;
                int weight = cursor.getColumnIndex("font_weight") >= 0 ? cursor.getInt(cursor.getColumnIndex("font_weight")) : 400;
                boolean italic = cursor.getColumnIndex("font_italic") >= 0 && cursor.getInt(cursor.getColumnIndex("font_italic")) == 1;
                return new FontsContractCompat.FontInfo(Uri.withAppendedPath(fileBase, String.valueOf(fileId)), ttc, weight, italic, resultCode);
            }
        }
        throw new RuntimeException("fetchFonts failed (empty result)");
    }

    /** Ends a load: the callback is let go. */
    public void b() {
        synchronized (d) {
            h = null;
        }
    }
}
