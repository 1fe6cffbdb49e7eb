/* Stand-in for androidx.collection's SimpleArrayMap under the short name the app uses (c0.b0_2),
 * with the short names of the members it calls: d = indexOfKey, k = valueAt, i = removeAt. Builds
 * on the real androidx.collection class from the class path. */
package c0;

import androidx.collection.SimpleArrayMap;

public class b0_2<K, V> extends SimpleArrayMap<K, V> {
    public b0_2(int capacity) {
        super(capacity);
    }

    /** indexOfKey: the slot of the key, or a negative number when it is absent. */
    public int d(K key) {
        return indexOfKey(key);
    }

    /** valueAt. */
    public V k(int index) {
        return valueAt(index);
    }

    /** removeAt: removes the slot and returns its value. */
    public V i(int index) {
        return removeAt(index);
    }
}
