/*
 * A set compared by identity, kept in an array (the app's copy of Compose's IdentityArraySet): values
 * holds the members in its first size slots.
 */
package app.collection;

import java.util.Arrays;

public class IdentitySet {
    public Object[] values = new Object[16];
    public int size;

    public boolean add(Object value) {
        for (int i = 0; i < size; i++) {
            if (values[i] == value) {
                return false;
            }
        }
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 2);
        }
        values[size++] = value;
        return true;
    }

    public void clear() {
        Arrays.fill(values, 0, size, null);
        size = 0;
    }
}
