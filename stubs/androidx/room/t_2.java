/* Stand-in for AndroidX Room's RoomOpenHelper.Delegate under the shrunk name the app's merged
 * classes use (androidx.room.t_2; Google's repository is not reachable here): the generated schema
 * code of a database: its version, table creation and dropping, and the migration hooks. */
package androidx.room;

import sqlite.SqlConnection;

public abstract class t_2 {
    public final int version;

    public t_2(int version) {
        this.version = version;
    }

    public abstract void createAllTables(SqlConnection connection);

    public abstract void dropAllTables(SqlConnection connection);

    public void onPreMigrate(SqlConnection connection) {
    }

    public u onValidateSchema(SqlConnection connection) {
        return new u(true, null);
    }

    public void onPostMigrate(SqlConnection connection) {
    }
}
