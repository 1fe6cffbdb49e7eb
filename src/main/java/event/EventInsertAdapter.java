/*
 * Inserts an EventRecord into event_t; an id of 0 lets the table number the row.
 */
package event;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class EventInsertAdapter extends EntityInsertionAdapter<EventRecord> {
    public EventInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `event_t` (`id`,`type`,`param`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, EventRecord entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.type);
        if (entity.param == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.param);
        }
    }
}
