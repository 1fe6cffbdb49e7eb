/*
 * Stand-in for the element test of Compose's internal persistent collections under the renamed
 * name that the app's code uses (runtime.SlotEmptyMarker): matches tells which elements a
 * filtering operation (TypedCollection.filterBy) takes out.
 */
package runtime

fun interface SlotEmptyMarker {
    fun matches(element: Any): Boolean
}
