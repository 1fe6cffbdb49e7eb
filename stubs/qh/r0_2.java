/* Stand-in for Guava's RegularImmutableList under the short name the app's shrunk code uses
 * (qh.r0_2): an immutable list over its own copy of an array; e is the empty list. */
package qh;

public final class r0_2<E> extends f0_2<E> {
    public static final f0_2<Object> e = new r0_2<>(new Object[0]);

    private final Object[] elements;

    r0_2(Object[] elements) {
        this.elements = elements;
    }

    /** An immutable list of the given elements, in order (the array is copied). */
    public static <E> f0_2<E> of(Object[] elements) {
        return elements.length == 0 ? (f0_2<E>) (f0_2<?>) e : new r0_2<>(elements.clone());
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        if (index < 0 || index >= elements.length) {
            throw new IndexOutOfBoundsException("index " + index + " of " + elements.length);
        }
        return (E) elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
