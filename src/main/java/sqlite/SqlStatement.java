/*
 * A compiled SQL statement: values are bound by 1-based index, then it runs as an update or
 * delete (returning the rows changed), an insert (returning the new row id) or a plain execute.
 */
package sqlite;

import java.io.Closeable;

public interface SqlStatement extends Closeable {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);

    void clearBindings();

    void execute();

    int executeUpdateDelete();

    long executeInsert();

    long simpleQueryForLong();

    String simpleQueryForString();
}
