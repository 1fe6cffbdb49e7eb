/* The named parameters of an effect (name to AdjustParam or value), in insertion order; also
 * made for an owner object, whose parameters it then keeps. */
package params;

import java.util.LinkedHashMap;

public class ParamMap extends LinkedHashMap<String, Object> {
    public final Object owner;

    public ParamMap(int initialCapacity) {
        super(initialCapacity);
        this.owner = null;
    }

    public ParamMap(Object owner) {
        super();
        this.owner = owner;
    }
}
