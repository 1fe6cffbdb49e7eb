/*
 * Stand-in for androidx.collection's MutableObjectIntMap under the short name the app's merged
 * lazy-layout code uses (c0.s_2), with the parts of the map that its inlined set reads: b(key) is
 * the slot of the key (made for it when absent), b the keys and c the values by slot. Builds on
 * the real androidx.collection map from the class path (b and c are its current arrays).
 */
package c0;

import androidx.collection.MutableObjectIntMap;

public final class s_2 {

    public final MutableObjectIntMap<Object> real;
    /** keys by slot */
    public Object[] b;
    /** values by slot */
    public int[] c;

    public s_2(int initialCapacity) {
        real = new MutableObjectIntMap<>(initialCapacity);
        b = real.keys;
        c = real.values;
    }

    /** The slot of the key, made for it (value 0) when absent. */
    public int b(Object key) {
        if (!real.contains(key)) {
            real.set(key, 0);
        }
        b = real.keys;
        c = real.values;
        for (int i = 0; i < b.length; i++) {
            Object k = b[i];
            if (k == key || (k != null && k.equals(key))) {
                return i;
            }
        }
        throw new IllegalStateException("key not stored: " + key);
    }

    /** The value of the key, or defaultValue when absent. */
    public int a(Object key, int defaultValue) {
        return real.getOrDefault(key, defaultValue);
    }
}
