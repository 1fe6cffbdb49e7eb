/*
 * Stand-in for Compose Foundation's mouse drag step of a text-field selection (internal to
 * Compose) under the renamed name that the app's merged code uses
 * (app.drag.SelectionDragHandler): each drag change moves the end of the selection to the
 * pointer, widened by the click adjustment, and is consumed.
 */
package app.drag

import app.mouse.MouseSelectionListener
import app.pointer.PointerChange
import app.selection.SelectionAdjustment
import app.selection.TextSelectionManager

class SelectionDragHandler(
    private val kind: Int,
    private val listener: MouseSelectionListener,
    private val adjustment: SelectionAdjustment,
) : (PointerChange) -> Unit {

    override fun invoke(change: PointerChange) {
        val manager = listener.manager
        TextSelectionManager.updateSelection(
            manager, manager.currentValue(), change.position, false, false, adjustment, false,
        )
        change.consume()
    }
}
