/*
 * The mutable builder of an app.collect.TypedMap (kotlinx.collections.immutable's
 * PersistentMap.Builder): a map that can be changed and then turned back into a TypedMap.
 */
package app.collect;

import java.util.Map;

public interface PermissionGrantCallback extends Map<Object, Object> {
    TypedMap build();
}
