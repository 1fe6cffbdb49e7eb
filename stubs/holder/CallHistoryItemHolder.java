/* Stand-in for Compose runtime's thread map (served only from Google's repository) under the
 * renamed name app.upload.OssUploader's per-thread value slot imports: thread ids kept sorted
 * with one value each; a holder is never resized in place, withEntry returns a larger copy. */
package holder;

import java.util.Arrays;

public final class CallHistoryItemHolder {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public CallHistoryItemHolder(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    /** The slot of the thread id, or -1. */
    public int indexOf(long key) {
        int i = Arrays.binarySearch(keys, 0, size, key);
        return i >= 0 ? i : -1;
    }

    /** A copy holding this thread id's value too (replacing an existing one). */
    public CallHistoryItemHolder withEntry(long key, Object value) {
        int i = Arrays.binarySearch(keys, 0, size, key);
        if (i >= 0) {
            Object[] v = Arrays.copyOf(values, size);
            v[i] = value;
            return new CallHistoryItemHolder(size, Arrays.copyOf(keys, size), v);
        }
        int at = -i - 1;
        long[] k = new long[size + 1];
        Object[] v = new Object[size + 1];
        System.arraycopy(keys, 0, k, 0, at);
        System.arraycopy(values, 0, v, 0, at);
        k[at] = key;
        v[at] = value;
        System.arraycopy(keys, at, k, at + 1, size - at);
        System.arraycopy(values, at, v, at + 1, size - at);
        return new CallHistoryItemHolder(size + 1, k, v);
    }
}
