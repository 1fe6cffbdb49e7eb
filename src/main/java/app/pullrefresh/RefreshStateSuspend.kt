/*
 * Moves the indicator to match the state, and branch order decides the outcome. Dragging leaves
 * the indicator alone. An active refresh or load pins it at threshold or at -offset. A header in
 * Refreshing or a footer in Loading sets isRefreshingOrLoading, pulls any overshoot back into the
 * range from -offset to threshold, waits delayMillis and then animates to 0 under the mutex. Any
 * other state animates straight to 0.
 */
package app.pullrefresh

import androidx.compose.foundation.MutatePriority
import g0.j1_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

class RefreshStateSuspend(
    val state: PullRefreshState,
    val threshold: Int,
    val offset: Int,
    val delayMillis: Long,
) : suspend (CoroutineScope) -> Unit {

    // Moves the indicator to the position that matches the current refresh state.
    override suspend fun invoke(scope: CoroutineScope) {
        when {
            state.isDragging.value -> Unit
            state.isRefreshing() -> {
                PullRefreshState.animateOffsetTo(state, threshold.toFloat())
            }
            state.isLoading() -> {
                PullRefreshState.animateOffsetTo(state, -offset.toFloat())
            }
            state.headerState() == HeaderState.Refreshing || state.footerState() == FooterState.Loading -> {
                // The flag is set before any animation starts, and this method never clears it.
                state.isRefreshingOrLoading.value = true
                when {
                    // Example: with threshold 100 and offset 80, an indicator at 130 animates to
                    // 100 and one at -90 animates to -80. One at 40 stays put until the reset.
                    state.indicatorOffset() > threshold -> {
                        PullRefreshState.animateOffsetTo(state, threshold.toFloat())
                    }
                    state.indicatorOffset() < -offset -> {
                        PullRefreshState.animateOffsetTo(state, -offset.toFloat())
                    }
                }
                // The indicator holds its clamped position for delayMillis before it returns to 0.
                delay(delayMillis)
                // Runs the reset under the state's mutex, blocking user input meanwhile.
                coroutineScope(
                    j1_2(
                        MutatePriority.PreventUserInput,
                        state.mutatorMutex,
                        AnimateOffsetToLambda(state, 0F, null),
                        null
                    ) as suspend CoroutineScope.() -> Any?
                )
            }
            else -> {
                PullRefreshState.animateOffsetTo(state, 0F)
            }
        }
    }
}
