/* Stand-in for AndroidX WorkManager's PreferenceDao (Google's repository is not reachable here),
 * under the short names the app's code calls: u(key) reads a long preference (null when unset),
 * w(entry) inserts or replaces one. */
package androidx.work.impl.model;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.data.PreferenceEntry;

public class PreferenceDao {
    private final RoomDatabase database;

    public PreferenceDao(RoomDatabase database) {
        this.database = database;
    }

    public Long u(String key) {
        Cursor cursor = database.query("SELECT long_value FROM Preference where `key`=?", new Object[] {key});
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
            return null;
        } finally {
            cursor.close();
        }
    }

    public void w(PreferenceEntry entry) {
        database.assertNotMainThread();
        database.getWritableDatabase().execSQL("INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)",
                new Object[] {entry.key, entry.value});
    }
}
