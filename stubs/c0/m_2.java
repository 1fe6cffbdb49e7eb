/* Stand-in for androidx.collection's LongSparseArray under the short name the app uses (c0.m_2);
 * the app reads its fields directly (the real class keeps them internal): a = garbage flag (some
 * slot holds the deleted marker n_2.a), b = keys, c = values, d = size. h = size(), i = valueAt. */
package c0;

import java.util.Arrays;

public class m_2<E> {
    public boolean a;
    public long[] b;
    public Object[] c;
    public int d;

    /** The argument is unused (the app passes null for the default capacity). */
    public m_2(Object unused) {
        b = new long[10];
        c = new Object[10];
    }

    private void gc() {
        int n = d;
        int o = 0;
        for (int i = 0; i < n; i++) {
            Object value = c[i];
            if (value != n_2.a) {
                if (i != o) {
                    b[o] = b[i];
                    c[o] = value;
                    c[i] = null;
                }
                o++;
            }
        }
        a = false;
        d = o;
    }

    /** size(): the live entries. */
    public int h() {
        if (a) {
            gc();
        }
        return d;
    }

    /** valueAt(index). */
    @SuppressWarnings("unchecked")
    public E i(int index) {
        if (a) {
            gc();
        }
        return (E) c[index];
    }

    /** keyAt(index). */
    public long keyAt(int index) {
        if (a) {
            gc();
        }
        return b[index];
    }

    @SuppressWarnings("unchecked")
    public E get(long key) {
        int i = Arrays.binarySearch(b, 0, d, key);
        return i < 0 || c[i] == n_2.a ? null : (E) c[i];
    }

    public void put(long key, E value) {
        int i = Arrays.binarySearch(b, 0, d, key);
        if (i >= 0) {
            c[i] = value;
            return;
        }
        i = ~i;
        if (i < d && c[i] == n_2.a) {
            b[i] = key;
            c[i] = value;
            return;
        }
        if (a && d >= b.length) {
            gc();
            i = ~Arrays.binarySearch(b, 0, d, key);
        }
        if (d >= b.length) {
            int size = Math.max(d * 2, 4);
            b = Arrays.copyOf(b, size);
            c = Arrays.copyOf(c, size);
        }
        System.arraycopy(b, i, b, i + 1, d - i);
        System.arraycopy(c, i, c, i + 1, d - i);
        b[i] = key;
        c[i] = value;
        d++;
    }
}
