/*
 * Declares an untyped collection whose add and marker-based filter both return a TypedCollection.
 */
package app.collect

import runtime.SlotEmptyMarker

interface TypedCollection : BaseCollection, Collection<Any> {
    fun add(element: Any): TypedCollection
    fun filterBy(marker: SlotEmptyMarker): TypedCollection
}
