/* Stand-in for Guava's ImmutableList under the renamed name the app's merged classes use
 * (session.CallSessionInfo; the app's copy of ExoPlayer's period tracker keeps its queue in one):
 * a list that can't be changed after it is made. */
package session;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;

public class CallSessionInfo extends AbstractList<Object> {
    private final Object[] items;

    public CallSessionInfo(Collection<?> items) {
        this.items = items.toArray();
    }

    public static CallSessionInfo of(Object... items) {
        return new CallSessionInfo(Arrays.asList(items));
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
