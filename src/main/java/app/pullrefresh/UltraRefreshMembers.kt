/*
 * The pull-refresh state as the app's copy of UltraSwipeRefresh's code reads it (app/app/pullrefresh):
 * the header and footer states are the refresh and load states, the indicator offset is the pull
 * offset, the trigger offsets are the refresh and load triggers, the max offsets the drag bounds, and
 * the dragging and refreshing-or-loading flags are kept beside each state. IndicatorMode is how the
 * indicators move with the content (UltraSwipeRefresh's NestedScrollMode).
 */
package app.pullrefresh

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.util.WeakHashMap

typealias HeaderState = RefreshState
typealias FooterState = LoadState

enum class IndicatorMode {
    Translate,
    FixedBehind,
    FixedFront,
    FixedContent
}

private class UltraExtras {
    val isDragging = mutableStateOf(false)
    val isRefreshingOrLoading = mutableStateOf(false)
}

private val ultraExtras = WeakHashMap<PullRefreshState, UltraExtras>()

private fun PullRefreshState.ultra(): UltraExtras = synchronized(ultraExtras) {
    ultraExtras.getOrPut(this) { UltraExtras() }
}

internal val PullRefreshState.isDragging: MutableState<Boolean> get() = ultra().isDragging

internal val PullRefreshState.isRefreshingOrLoading: MutableState<Boolean> get() = ultra().isRefreshingOrLoading

internal fun PullRefreshState.isRefreshing(): Boolean = isRefreshing

internal fun PullRefreshState.isLoading(): Boolean = isLoading

internal fun PullRefreshState.headerState(): HeaderState = getRefreshState()

internal fun PullRefreshState.footerState(): FooterState = getLoadState()

internal fun PullRefreshState.indicatorOffset(): Float = offset

internal suspend fun PullRefreshState.Companion.animateOffsetTo(state: PullRefreshState, offset: Float) =
    state.animateOffsetTo(offset)

internal val PullRefreshState.headerTriggerOffset: MutableFloatState get() = refreshTrigger

internal val PullRefreshState.footerTriggerOffset: MutableFloatState get() = loadTrigger

internal val PullRefreshState.headerMaxOffset: MutableFloatState get() = upperBound

internal val PullRefreshState.footerMaxOffset: MutableFloatState get() = lowerBound

/** Sets the float state's value (the short name the compiled code calls). */
internal fun MutableFloatState.m(value: Float) {
    floatValue = value
}

/**
 * Animates the offset to a target while its caller holds the state's mutex, then recomputes the
 * refresh and load states.
 */
internal class AnimateOffsetToLambda(
    private val state: PullRefreshState,
    private val target: Float,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend () -> Unit {
    override suspend fun invoke() {
        state.offsetAnimatable.animateTo(target)
        PullRefreshState.updateRefreshState(state)
        PullRefreshState.updateLoadState(state)
    }
}
