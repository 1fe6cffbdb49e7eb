/*
 * Empties a list in place so it can go back into a pool.
 */
package pool;

import java.util.List;

/** A resetter that clears lists. */
public final class ListResetter implements Resetter<List<Object>> {
    @Override
    public void reset(List<Object> list) {
        list.clear();
    }
}
