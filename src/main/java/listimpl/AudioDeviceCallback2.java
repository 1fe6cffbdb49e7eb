/*
 * The mutable builder of an app.collect.TypedList (kotlinx.collections.immutable's
 * PersistentList.Builder): a list that can be changed and then turned back into a TypedList.
 */
package listimpl;

import java.util.List;

import app.collect.TypedList;

public interface AudioDeviceCallback2 extends List<Object> {
    TypedList build();
}
