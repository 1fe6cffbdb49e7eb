/* Stand-in for AndroidX SQLite SupportSQLiteDatabase (Google's repository is not reachable here): Android's SQLiteDatabase
 * behind the support interface. */
package androidx.sqlite.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;
import android.os.CancellationSignal;
import java.io.Closeable;

public final class SupportSQLiteDatabase implements Closeable {
    private final SQLiteDatabase db;

    public SupportSQLiteDatabase(SQLiteDatabase db) { this.db = db; }

    public SQLiteDatabase getDelegate() { return db; }
    public void execSQL(String sql) { db.execSQL(sql); }
    public void execSQL(String sql, Object[] args) { db.execSQL(sql, args); }
    public Cursor query(String sql) { return db.rawQuery(sql, null); }
    public Cursor query(String sql, Object[] args) { return query(new SimpleSQLiteQuery(sql, args)); }
    public Cursor query(SupportSQLiteQuery query) { return query(query, null); }

    public Cursor query(SupportSQLiteQuery query, CancellationSignal signal) {
        return db.rawQueryWithFactory((database, driver, editTable, sqLiteQuery) -> {
            query.bindTo(program(sqLiteQuery));
            return new android.database.sqlite.SQLiteCursor(driver, editTable, sqLiteQuery);
        }, query.getSql(), new String[0], null, signal);
    }

    public SupportSQLiteStatement compileStatement(String sql) { return new Statement(db.compileStatement(sql)); }
    public void beginTransaction() { db.beginTransaction(); }
    public void beginTransactionNonExclusive() { db.beginTransactionNonExclusive(); }
    public void setTransactionSuccessful() { db.setTransactionSuccessful(); }
    public void endTransaction() { db.endTransaction(); }
    public boolean inTransaction() { return db.inTransaction(); }
    public boolean isOpen() { return db.isOpen(); }
    public int getVersion() { return db.getVersion(); }
    public String getPath() { return db.getPath(); }
    @Override public void close() { db.close(); }

    static SupportSQLiteProgram program(SQLiteProgram p) {
        return new SupportSQLiteProgram() {
            @Override public void bindNull(int index) { p.bindNull(index); }
            @Override public void bindLong(int index, long value) { p.bindLong(index, value); }
            @Override public void bindDouble(int index, double value) { p.bindDouble(index, value); }
            @Override public void bindString(int index, String value) { p.bindString(index, value); }
            @Override public void bindBlob(int index, byte[] value) { p.bindBlob(index, value); }
            @Override public void clearBindings() { p.clearBindings(); }
            @Override public void close() { }
        };
    }

    static final class Statement implements SupportSQLiteStatement {
        private final SQLiteStatement s;
        Statement(SQLiteStatement s) { this.s = s; }
        @Override public void bindNull(int index) { s.bindNull(index); }
        @Override public void bindLong(int index, long value) { s.bindLong(index, value); }
        @Override public void bindDouble(int index, double value) { s.bindDouble(index, value); }
        @Override public void bindString(int index, String value) { s.bindString(index, value); }
        @Override public void bindBlob(int index, byte[] value) { s.bindBlob(index, value); }
        @Override public void clearBindings() { s.clearBindings(); }
        @Override public void execute() { s.execute(); }
        @Override public int executeUpdateDelete() { return s.executeUpdateDelete(); }
        @Override public long executeInsert() { return s.executeInsert(); }
        @Override public long simpleQueryForLong() { return s.simpleQueryForLong(); }
        @Override public String simpleQueryForString() { return s.simpleQueryForString(); }
        @Override public void close() { s.close(); }
    }
}
