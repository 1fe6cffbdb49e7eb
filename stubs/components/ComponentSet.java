/* Stand-in for Coil's ComponentRegistry (the served coil classes don't match the app's names) under
 * the renamed name the app uses (components.ComponentSet): the image loader's interceptors, decoders,
 * keyers, converters (mappers) and fetcher factories, each a list of the registered entries. */
package components;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ComponentSet {
    public final List<Object> interceptors;
    public final List<Object> decoders;
    public final List<Object> keyers;
    public final List<Object> converters;
    public final List<Object> factories;

    public ComponentSet() {
        this(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
    }

    public ComponentSet(List<?> interceptors, List<?> decoders, List<?> keyers, List<?> converters, List<?> factories) {
        this.interceptors = Collections.unmodifiableList(new ArrayList<>(interceptors));
        this.decoders = Collections.unmodifiableList(new ArrayList<>(decoders));
        this.keyers = Collections.unmodifiableList(new ArrayList<>(keyers));
        this.converters = Collections.unmodifiableList(new ArrayList<>(converters));
        this.factories = Collections.unmodifiableList(new ArrayList<>(factories));
    }
}
