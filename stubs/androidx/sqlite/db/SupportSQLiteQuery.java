/* Stand-in for AndroidX SQLite SupportSQLiteQuery (Google's repository is not reachable here). */
package androidx.sqlite.db;

public interface SupportSQLiteQuery {
    String getSql();
    void bindTo(SupportSQLiteProgram statement);
    int getArgCount();
}
