/*
 * Supplies pools with new, empty, mutable ArrayList instances of Object elements.
 */
package pool;

import java.util.ArrayList;
import java.util.List;

/** A factory that creates array lists. */
public final class ListFactory implements ObjectFactory<List<Object>> {

    @Override
    public List<Object> create() {
        return new ArrayList<>();
    }
}
