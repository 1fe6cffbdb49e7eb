/* Stand-in for AndroidX Room RoomDatabase (Google's repository is not reachable here): a database file opened with
 * Android's SQLiteOpenHelper; subclasses create their tables in onCreateTables and migrate in onUpgradeTables; queries,
 * compiled statements and transactions run on it. */
package androidx.room;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.CancellationSignal;
import android.os.Looper;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class RoomDatabase {
    private SQLiteOpenHelper mHelper;
    private SupportSQLiteDatabase mDatabase;
    private boolean mAllowMainThreadQueries = true;

    public RoomDatabase() {}

    /** Opens (creating or upgrading) the database file name at version; a null name keeps it in memory. */
    public void init(Context context, String name, int version) {
        mHelper = new SQLiteOpenHelper(context, name, null, version) {
            @Override public void onCreate(SQLiteDatabase db) { onCreateTables(new SupportSQLiteDatabase(db)); }
            @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { onUpgradeTables(new SupportSQLiteDatabase(db), oldVersion, newVersion); }
            @Override public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) { onUpgradeTables(new SupportSQLiteDatabase(db), oldVersion, newVersion); }
        };
    }

    /** Creates the tables of a new database file. */
    protected void onCreateTables(SupportSQLiteDatabase db) {}

    /** Moves an existing file to the new version; by default drops nothing and creates what is missing. */
    protected void onUpgradeTables(SupportSQLiteDatabase db, int oldVersion, int newVersion) { onCreateTables(db); }

    public void setAllowMainThreadQueries(boolean allow) { mAllowMainThreadQueries = allow; }

    public SupportSQLiteDatabase getWritableDatabase() {
        if (mHelper == null) throw new IllegalStateException("The database is not initialized; call init first");
        if (mDatabase == null || !mDatabase.isOpen()) mDatabase = new SupportSQLiteDatabase(mHelper.getWritableDatabase());
        return mDatabase;
    }

    public void assertNotMainThread() {
        if (!mAllowMainThreadQueries && Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public void assertNotSuspendingTransaction() {}

    public Cursor query(String sql, Object[] args) { return query(new SimpleSQLiteQuery(sql, args), null); }
    public Cursor query(SupportSQLiteQuery query) { return query(query, null); }
    public Cursor query(SupportSQLiteQuery query, CancellationSignal signal) {
        assertNotMainThread();
        return getWritableDatabase().query(query, signal);
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        assertNotMainThread();
        return getWritableDatabase().compileStatement(sql);
    }

    public void beginTransaction() { assertNotMainThread(); getWritableDatabase().beginTransaction(); }
    public void setTransactionSuccessful() { getWritableDatabase().setTransactionSuccessful(); }
    public void endTransaction() { getWritableDatabase().endTransaction(); }
    public boolean inTransaction() { return mDatabase != null && mDatabase.inTransaction(); }

    public void runInTransaction(Runnable body) {
        beginTransaction();
        try {
            body.run();
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    public boolean isOpen() { return mDatabase != null && mDatabase.isOpen(); }
    public void close() { if (mHelper != null) mHelper.close(); mDatabase = null; }
}
