/* Stand-in for androidx.collection's ArraySet under the short name the app uses (c0.e_2): a set of
 * items, made with an initial capacity. Builds on the real androidx.collection class. */
package c0;

import java.util.AbstractSet;
import java.util.Iterator;

import androidx.collection.ArraySet;

public class e_2<E> extends AbstractSet<E> {
    private final ArraySet<E> set;

    public e_2(int capacity) {
        set = new ArraySet<>(capacity);
    }

    @Override
    public boolean add(E e) {
        return set.add(e);
    }

    @Override
    public boolean remove(Object o) {
        return set.remove(o);
    }

    @Override
    public Iterator<E> iterator() {
        return set.iterator();
    }

    @Override
    public int size() {
        return set.size();
    }
}
