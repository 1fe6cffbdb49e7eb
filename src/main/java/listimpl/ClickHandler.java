/*
 * A read-only list of untyped elements whose whole range can be appended to an app.collect.TypedList
 * (kotlinx.collections.immutable's ImmutableList).
 */
package listimpl;

import java.util.List;

public interface ClickHandler extends List<Object> {
}
