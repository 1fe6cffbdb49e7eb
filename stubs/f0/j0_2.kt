/*
 * Stand-in for Compose animation-core's InfiniteTransition under the renamed name that the app's
 * code uses (f0.j0_2): a (its run) keeps the transition's play time going while it is composed,
 * frame by frame, so the animations that read playTimeNanos move for as long as it is shown.
 */
package f0

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.withFrameNanos
import w0.ComposeCalls

class j0_2(@JvmField val label: String) {

    private val playTime = mutableLongStateOf(0L)

    /** Nanoseconds since the transition started running. */
    val playTimeNanos: Long get() = playTime.longValue

    fun a(composer: w0.o_2, changed: Int) {
        ComposeCalls.run(composer) {
            LaunchedEffect(this) {
                var start = Long.MIN_VALUE
                while (true) {
                    withFrameNanos { now ->
                        if (start == Long.MIN_VALUE) start = now - playTime.longValue
                        playTime.longValue = now - start
                    }
                }
            }
        }
    }
}
