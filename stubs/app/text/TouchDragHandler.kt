/*
 * Stand-in for Compose Foundation's touch drag step over text (internal to Compose) under the
 * renamed name that the app's merged code uses (app.text.TouchDragHandler): each drag change hands
 * its movement to the listener and is consumed.
 */
package app.text

import app.geometry.Offsets
import app.pointer.PointerChange

class TouchDragHandler(private val listener: TextDragListener, private val kind: Int) : (PointerChange) -> Unit {

    override fun invoke(change: PointerChange) {
        listener.onDrag(Offsets.minus(change.position, change.previousPosition))
        change.consume()
    }
}
