/*
 * Deletes the reported events: every row of event_t whose id is at most the bound value.
 */
package event;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteEventsStatement extends SharedSQLiteStatement {
    public DeleteEventsStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM event_t WHERE id <= ?";
    }
}
