/*
 * Stand-in for Compose Foundation's TextDragObserver (internal to Compose) under the renamed name
 * that the app's merged code uses (app.text.TextDragListener): told when a touch drag over text
 * starts (at a packed position), moves (by a packed delta), stops or is cancelled.
 */
package app.text

interface TextDragListener {
    fun onStart(position: Long)

    fun onDrag(delta: Long)

    fun onStop()

    fun onCancel()
}
