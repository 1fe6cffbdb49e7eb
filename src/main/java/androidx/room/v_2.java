/*
 * A database query with its bound arguments, made by b(argCount, sql): h0 binds null and J a
 * string at a 1-based index; the query is then run through RoomDatabase.query and let go with
 * release.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class v_2 implements SupportSQLiteQuery {
    private final RoomSQLiteQuery query;

    private v_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static v_2 b(int argCount, String sql) {
        return new v_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public final void h0(int index) {
        this.query.bindNull(index);
    }

    public final void J(int index, String value) {
        this.query.bindString(index, value);
    }

    public final void bindLong(int index, long value) {
        this.query.bindLong(index, value);
    }

    public final void release() {
        this.query.release();
    }

    /* Lets the query go (the same as release). */
    public final void h() {
        release();
    }

    @Override
    public String getSql() {
        return this.query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        this.query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return this.query.getArgCount();
    }
}
