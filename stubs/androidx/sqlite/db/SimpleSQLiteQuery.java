/* Stand-in for AndroidX SQLite SimpleSQLiteQuery (Google's repository is not reachable here): SQL with its arguments. */
package androidx.sqlite.db;

public final class SimpleSQLiteQuery implements SupportSQLiteQuery {
    private final String sql;
    private final Object[] args;

    public SimpleSQLiteQuery(String sql) { this(sql, null); }
    public SimpleSQLiteQuery(String sql, Object[] args) { this.sql = sql; this.args = args; }

    @Override public String getSql() { return sql; }
    @Override public int getArgCount() { return args == null ? 0 : args.length; }

    @Override public void bindTo(SupportSQLiteProgram statement) {
        if (args == null) return;
        for (int i = 0; i < args.length; i++) {
            Object a = args[i];
            int index = i + 1;
            if (a == null) statement.bindNull(index);
            else if (a instanceof byte[]) statement.bindBlob(index, (byte[]) a);
            else if (a instanceof Float || a instanceof Double) statement.bindDouble(index, ((Number) a).doubleValue());
            else if (a instanceof Number) statement.bindLong(index, ((Number) a).longValue());
            else if (a instanceof Boolean) statement.bindLong(index, (Boolean) a ? 1 : 0);
            else statement.bindString(index, a.toString());
        }
    }
}
