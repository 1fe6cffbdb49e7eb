/* Stand-in name for androidx.collection's MutableScatterSet (collection-jvm, served) under the
 * short package the app's merged code uses: it holds a real MutableScatterSet and opens the set's
 * published internals (the elements and metadata arrays, removeElementAt). */
package c0;

public class MutableScatterSet<E> {
    public final androidx.collection.MutableScatterSet<E> set = new androidx.collection.MutableScatterSet<>();

    public boolean add(E element) {
        return set.add(element);
    }

    public boolean remove(E element) {
        return set.remove(element);
    }

    public boolean isEmpty() {
        return set.isEmpty();
    }

    public Object[] getElements() {
        return set.elements;
    }

    public long[] getMetadata() {
        return set.metadata;
    }

    public void removeElementAt(int index) {
        set.removeElementAt(index);
    }

    public int getSize() {
        return set.getSize();
    }
}
