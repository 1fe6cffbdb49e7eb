/* Stand-in for Guava's ImmutableMap.Builder under the renamed name the app's merged classes use
 * (builder.ItemListBuilder): collects key/value pairs in order, key at 2i and value at 2i+1 of
 * entries, size of them. */
package builder;

import java.util.Arrays;

public class ItemListBuilder {
    public Object[] entries;
    public int size;

    public ItemListBuilder(int expectedSize) {
        entries = new Object[2 * Math.max(expectedSize, 1)];
    }

    public ItemListBuilder put(Object key, Object value) {
        if (2 * size + 2 > entries.length) {
            entries = Arrays.copyOf(entries, Math.max(entries.length * 2, 2 * size + 2));
        }
        entries[2 * size] = key;
        entries[2 * size + 1] = value;
        size++;
        return this;
    }
}
