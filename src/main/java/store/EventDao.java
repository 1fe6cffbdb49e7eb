/*
 * The access to the event_t table of AppDatabase, as Room's code generator makes it: the database,
 * the adapter that inserts an EventRecord and the statement that deletes the events up to an id.
 * The application runs the reads, inserts and deletes with them.
 */
package store;

import androidx.room.RoomDatabase;

import event.DeleteEventsStatement;
import event.EventInsertAdapter;

public final class EventDao {
    public final RoomDatabase database;
    public final EventInsertAdapter insertAdapter;
    public final DeleteEventsStatement deleteStatement;

    public EventDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EventInsertAdapter(database);
        this.deleteStatement = new DeleteEventsStatement(database);
    }
}
