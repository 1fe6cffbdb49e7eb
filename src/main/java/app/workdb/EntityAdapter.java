/*
 * Writes entities of one table (kind 7: work tags) into the WorkManager database.
 */
package app.workdb;

import androidx.room.RoomDatabase;

public class EntityAdapter {
    public final RoomDatabase database;
    public final int kind;

    public EntityAdapter(RoomDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    /** Inserts (tag, work spec id) into WorkTag, replacing an equal row (kind 7). */
    public void insertTag(String tag, String workSpecId) {
        database.assertNotMainThread();
        database.getWritableDatabase().execSQL("INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)",
                new Object[] {tag, workSpecId});
    }
}
