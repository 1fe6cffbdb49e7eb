/* Stand-in for AndroidX Room SharedSQLiteStatement (Google's repository is not reachable here): one compiled statement,
 * reused while it is not in use. */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedSQLiteStatement {
    private final AtomicBoolean mLock = new AtomicBoolean(false);
    protected final RoomDatabase mDatabase;
    private volatile SupportSQLiteStatement mStmt;

    public SharedSQLiteStatement(RoomDatabase database) { mDatabase = database; }

    /** The SQL of the statement. */
    protected abstract String createQuery();

    protected void assertNotMainThread() { mDatabase.assertNotMainThread(); }

    public SupportSQLiteStatement acquire() {
        assertNotMainThread();
        if (mLock.compareAndSet(false, true)) {
            if (mStmt == null) mStmt = mDatabase.compileStatement(createQuery());
            return mStmt;
        }
        return mDatabase.compileStatement(createQuery());
    }

    public void release(sqlite.SqlStatement statement) {
        if (statement == mStmt) {
            mStmt.clearBindings();
            mLock.set(false);
        }
    }
}
