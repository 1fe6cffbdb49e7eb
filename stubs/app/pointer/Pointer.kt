/*
 * Stand-in for Compose UI's pointer input (androidx.compose.ui.input.pointer; the app's merged
 * text-selection code names these pieces under renamed names in app.pointer): a pointer change
 * (PointerInputChange), one event's changes (PointerEvent), the pass an event is read in, the
 * coroutine scope that awaits events (AwaitPointerEventScope), and the down/up tests. Positions
 * are Offsets packed into a Long (x in the high 32 bits, y in the low).
 */
package app.pointer

/** One pointer's change between two events. type: 1 touch, 2 mouse, 3 stylus, 0 unknown. */
class PointerChange(
    @JvmField val id: Long,
    @JvmField val uptime: Long,
    @JvmField val position: Long,
    @JvmField val pressed: Boolean,
    @JvmField val previousUptime: Long,
    @JvmField val previousPosition: Long,
    @JvmField val previousPressed: Boolean,
    @JvmField val type: Int,
) {
    var isConsumed: Boolean = false
        private set

    /** Marks the change used, so that other handlers leave it alone. */
    fun consume() {
        isConsumed = true
    }
}

/** The changes of all pointers in one event. */
class PointerEventSnapshot(@JvmField val changes: List<PointerChange>)

/** The pass of the pointer input tree that an event is handled in. */
enum class PointerPass { Initial, Main, Final }

/** A scope in which pointer input is handled. */
interface PointerScope

/** Gives the event that the pointer input tree is handling now. */
interface PointerEventOwner {
    val currentEvent: PointerEventSnapshot
}

/** The touch slop (pixels a pointer may move before it counts as a drag). */
fun interface TouchConfig {
    fun touchSlop(): Float
}

/** The coroutine scope that awaits pointer events (AwaitPointerEventScope). */
interface PointerHandlerCoroutine : PointerScope {
    val owner: PointerEventOwner

    fun viewConfiguration(): TouchConfig

    /** Suspends until the next pointer event reaches this handler in pass. */
    suspend fun awaitEvent(pass: PointerPass): PointerEventSnapshot
}

/** True when the pointer went down in this change and no one consumed it. */
fun changedToDown(change: PointerChange): Boolean = !change.isConsumed && !change.previousPressed && change.pressed

/** True when the pointer went up in this change and no one consumed it. */
fun changedToUp(change: PointerChange): Boolean = !change.isConsumed && change.previousPressed && !change.pressed
