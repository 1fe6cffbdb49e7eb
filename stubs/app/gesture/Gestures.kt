/*
 * Stand-in for Compose Foundation's drag gesture helpers (androidx.compose.foundation.gestures:
 * drag and awaitLongPressOrCancellation) under the renamed names that the app's merged code uses
 * (app.gesture): they read the pointer events of the scope's coroutine.
 */
package app.gesture

import app.pointer.PointerChange
import app.pointer.PointerHandlerCoroutine
import app.pointer.PointerPass
import app.pointer.PointerScope
import app.pointer.changedToUp

/**
 * Follows the pointer pointerId until it goes up, handing each move to onDrag. True when the
 * pointer went up normally, false when the drag was cancelled (the change was consumed by
 * another handler or the pointer left the event).
 */
suspend fun awaitDrag(scope: PointerScope, pointerId: Long, onDrag: (PointerChange) -> Unit): Boolean {
    val handler = scope as PointerHandlerCoroutine
    while (true) {
        val event = handler.awaitEvent(PointerPass.Main)
        val change = event.changes.firstOrNull { it.id == pointerId } ?: return false
        if (changedToUp(change)) {
            return true
        }
        if (change.isConsumed) {
            return false
        }
        if (change.position != change.previousPosition) {
            onDrag(change)
        }
    }
}

/** The long press timeout in milliseconds. */
private const val LONG_PRESS_TIMEOUT = 400L

/**
 * Waits until the pointer pointerId has been held down for the long press timeout: gives its
 * change then, or null when it went up or was consumed first.
 */
suspend fun awaitLongPressOrCancel(scope: PointerScope, pointerId: Long): PointerChange? {
    val handler = scope as PointerHandlerCoroutine
    var downTime = -1L
    while (true) {
        val event = handler.awaitEvent(PointerPass.Main)
        val change = event.changes.firstOrNull { it.id == pointerId } ?: return null
        if (changedToUp(change) || change.isConsumed || !change.pressed) {
            return null
        }
        if (downTime < 0) {
            downTime = change.previousUptime
        }
        if (change.uptime - downTime >= LONG_PRESS_TIMEOUT) {
            return change
        }
    }
}
