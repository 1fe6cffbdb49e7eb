/* Stand-in for AndroidX SQLite SupportSQLiteStatement (Google's repository is not reachable here). */
package androidx.sqlite.db;

public interface SupportSQLiteStatement extends SupportSQLiteProgram, sqlite.SqlStatement {
}
