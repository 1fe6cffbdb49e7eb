/* Stand-in for AndroidX SQLite's SupportSQLiteDatabase, as Room's open helper uses it, under the
 * renamed name the app's merged classes use (sqlite.SqlConnection; Google's repository is not
 * reachable here): runs one SQL statement on an open Android database. */
package sqlite;

import android.database.sqlite.SQLiteDatabase;

public class SqlConnection {
    public final SQLiteDatabase db;

    public SqlConnection(SQLiteDatabase db) {
        this.db = db;
    }

    public void execSql(String sql) {
        db.execSQL(sql);
    }
}
