/*
 * A map from long keys to objects, kept sorted by key, so entries can be walked by index with
 * keyAt and valueAt (the pager adapter keeps its fragments by item id in one).
 */
package collection;

import androidx.collection.LongSparseArray;

public class LongObjectMap<E> extends LongSparseArray<E> {
    public LongObjectMap() {
        super(10);
    }
}
