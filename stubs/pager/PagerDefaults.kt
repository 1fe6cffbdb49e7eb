/*
 * Stand-in for Compose Foundation's PagerDefaults under the renamed name that the app's merged
 * compiled-Compose code calls (pager.PagerDefaults): flingBehavior is the served pager's snapping
 * fling, made on the given w0 composer; bit 0x20 of defaults clear means the caller's snap
 * positional threshold is used.
 */
package pager

import androidx.compose.foundation.gestures.TargetedFlingBehavior
import w0.ComposeCalls

object PagerDefaults {

    @JvmStatic
    fun flingBehavior(
        state: PagerState,
        snapDistance: Any?,
        decaySpec: Any?,
        snapSpec: Any?,
        unused: Any?,
        snapPositionalThreshold: Float,
        composer: w0.o_2,
        defaults: Int,
    ): TargetedFlingBehavior = ComposeCalls.value(composer) {
        if ((defaults and 0x20) == 0) {
            androidx.compose.foundation.pager.PagerDefaults.flingBehavior(
                state = state,
                snapPositionalThreshold = snapPositionalThreshold,
            )
        } else {
            androidx.compose.foundation.pager.PagerDefaults.flingBehavior(state = state)
        }
    }
}
