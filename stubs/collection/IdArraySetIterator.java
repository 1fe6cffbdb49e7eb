/* Stand-in for androidx.collection's ArraySet iterator under the short name the app's merged
 * accessibility code uses (collection.IdArraySetIterator): walks an IdArraySet's ints in order. */
package collection;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class IdArraySetIterator implements Iterator<Integer> {
    private final IdArraySet set;
    private int index;

    public IdArraySetIterator(IdArraySet set) {
        this.set = set;
    }

    @Override
    public boolean hasNext() {
        return index < set.itemCount;
    }

    @Override
    public Integer next() {
        if (!hasNext()) throw new NoSuchElementException();
        return set.items[index++];
    }

    @Override
    public void remove() {
        if (index == 0) throw new IllegalStateException();
        set.remove(set.items[--index]);
    }
}
