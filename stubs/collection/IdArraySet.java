/* Stand-in for androidx.collection's ArraySet of ints under the short name the app's merged
 * accessibility code uses (collection.IdArraySet): the served ArraySet keeps its arrays internal,
 * and the app's copy reads items and itemCount directly. A set of ints in insertion order. */
package collection;

import java.util.Arrays;

public class IdArraySet {
    public int[] items;
    public int itemCount;

    public IdArraySet(int capacity) {
        items = new int[Math.max(capacity, 4)];
    }

    public int indexOf(int value) {
        for (int i = 0; i < itemCount; i++) {
            if (items[i] == value) return i;
        }
        return -1;
    }

    public boolean contains(int value) {
        return indexOf(value) >= 0;
    }

    /** Adds the value; false if it was already there. */
    public boolean add(int value) {
        if (contains(value)) return false;
        if (itemCount == items.length) items = Arrays.copyOf(items, items.length * 2);
        items[itemCount++] = value;
        return true;
    }

    /** Removes the value; false if it was not there. */
    public boolean remove(int value) {
        int i = indexOf(value);
        if (i < 0) return false;
        System.arraycopy(items, i + 1, items, i, itemCount - i - 1);
        itemCount--;
        return true;
    }

    public int size() {
        return itemCount;
    }

    public void clear() {
        itemCount = 0;
    }
}
