/* Stand-in for AndroidX Room RoomSQLiteQuery (Google's repository is not reachable here): a query's SQL with its bound
 * arguments, bound to the statement when it runs. */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class RoomSQLiteQuery implements SupportSQLiteQuery, SupportSQLiteProgram {
    private static final int NULL = 1, LONG = 2, DOUBLE = 3, STRING = 4, BLOB = 5;
    private String mSql;
    private int mArgCount;
    private int[] mTypes;
    private long[] mLongs;
    private double[] mDoubles;
    private String[] mStrings;
    private byte[][] mBlobs;

    private RoomSQLiteQuery(String sql, int argCount) {
        mSql = sql;
        mArgCount = argCount;
        int n = argCount + 1;
        mTypes = new int[n];
        mLongs = new long[n];
        mDoubles = new double[n];
        mStrings = new String[n];
        mBlobs = new byte[n][];
    }

    public static RoomSQLiteQuery acquire(String sql, int argCount) { return new RoomSQLiteQuery(sql, argCount); }
    /** acquire(sql, argCount), under the name (and argument order) the app's merged code calls. */
    public static RoomSQLiteQuery b(int argCount, String sql) { return acquire(sql, argCount); }

    @Override public String getSql() { return mSql; }
    @Override public int getArgCount() { return mArgCount; }

    @Override public void bindTo(SupportSQLiteProgram program) {
        for (int i = 1; i <= mArgCount; i++) {
            switch (mTypes[i]) {
                case NULL: program.bindNull(i); break;
                case LONG: program.bindLong(i, mLongs[i]); break;
                case DOUBLE: program.bindDouble(i, mDoubles[i]); break;
                case STRING: program.bindString(i, mStrings[i]); break;
                case BLOB: program.bindBlob(i, mBlobs[i]); break;
                default: program.bindNull(i); break;
            }
        }
    }

    @Override public void bindNull(int index) { mTypes[index] = NULL; }
    @Override public void bindLong(int index, long value) { mTypes[index] = LONG; mLongs[index] = value; }
    @Override public void bindDouble(int index, double value) { mTypes[index] = DOUBLE; mDoubles[index] = value; }
    @Override public void bindString(int index, String value) { mTypes[index] = STRING; mStrings[index] = value; }
    @Override public void bindBlob(int index, byte[] value) { mTypes[index] = BLOB; mBlobs[index] = value; }
    @Override public void clearBindings() { java.util.Arrays.fill(mTypes, 0); java.util.Arrays.fill(mStrings, null); java.util.Arrays.fill(mBlobs, null); }
    @Override public void close() {}

    /** Gives the query back; its bindings are cleared. */
    public void release() { clearBindings(); }
}
