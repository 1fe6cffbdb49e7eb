/* Stand-in name for androidx.collection's MutableScatterMap (collection-jvm, served) under the
 * short package the app's merged code uses: it holds a real MutableScatterMap and opens the
 * map's published internals (the keys, values and metadata arrays, findInsertIndex,
 * removeValueAt), which Kotlin callers outside the library may not reach directly. */
package c0;

public class MutableScatterMap<K, V> {
    public final androidx.collection.MutableScatterMap<K, V> map = new androidx.collection.MutableScatterMap<>();

    public Object[] getKeys() {
        return map.keys;
    }

    public Object[] getValues() {
        return map.values;
    }

    public long[] getMetadata() {
        return map.metadata;
    }

    /** The slot of key: its index when present, else the inverted index of the slot made for it. */
    public int findInsertIndex(K key) {
        return map.findInsertIndex(key);
    }

    public V get(K key) {
        return map.get(key);
    }

    public V remove(K key) {
        return map.remove(key);
    }

    public V removeValueAt(int index) {
        return map.removeValueAt(index);
    }

    public int getSize() {
        return map.getSize();
    }

    public boolean isEmpty() {
        return map.isEmpty();
    }
}
