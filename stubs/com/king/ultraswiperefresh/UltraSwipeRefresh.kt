/*
 * Stand-in for UltraSwipeRefresh (com.github.jenly1314.UltraSwipeRefresh, a Compose pull-to-refresh
 * and load-more container; not served by Maven Central). It lays out the header indicator, the
 * content and the footer indicator; a pull down at the top of the content (or up at its end) moves
 * the content by the pulled distance, and on release past the trigger distance sets isRefreshing
 * (isLoading) and calls onRefresh (onLoadMore). While refreshing or loading, the indicator stays
 * shown; when the flag is cleared, the content moves back after finishDelayMillis.
 */
package com.king.ultraswiperefresh

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** How the content moves while an indicator is pulled out. */
enum class NestedScrollMode {
    /** The content moves with the indicator. */
    Translate,
    /** The content stays; the indicator is drawn over it. */
    FixedContent,
    /** The content moves; the indicator stays behind it. */
    FixedBehind
}

/** Where a pull is: nothing, pulling, past the trigger, refreshing/loading, or finishing. */
enum class UltraSwipeHeaderState { Idle, PullDownToRefresh, ReleaseToRefresh, Refreshing, Finishing }

enum class UltraSwipeFooterState { Idle, PullUpToLoad, ReleaseToLoad, Loading, Finishing }

@Stable
class UltraSwipeRefreshState(isRefreshing: Boolean, isLoading: Boolean) {
    /** Whether a refresh is running; set by a pull past the trigger, cleared by the caller. */
    var isRefreshing: Boolean by mutableStateOf(isRefreshing)
    /** Whether a load of more items is running; set by a pull up past the trigger. */
    var isLoading: Boolean by mutableStateOf(isLoading)
    /** The current offset of the content in pixels: positive for the header, negative for the footer. */
    var indicatorOffset: Float by mutableStateOf(0f)
        internal set
    var headerState: UltraSwipeHeaderState by mutableStateOf(UltraSwipeHeaderState.Idle)
        internal set
    var footerState: UltraSwipeFooterState by mutableStateOf(UltraSwipeFooterState.Idle)
        internal set
    /** Whether the user is dragging an indicator out. */
    var isSwipeInProgress: Boolean by mutableStateOf(false)
        internal set

    internal val animatable = Animatable(0f)
}

@Composable
fun rememberUltraSwipeRefreshState(isRefreshing: Boolean = false, isLoading: Boolean = false): UltraSwipeRefreshState =
    remember { UltraSwipeRefreshState(isRefreshing, isLoading) }

private val DefaultIndicatorHeight = 60.dp

@Composable
fun UltraSwipeRefresh(
    state: UltraSwipeRefreshState,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    modifier: Modifier = Modifier,
    headerScrollMode: NestedScrollMode = NestedScrollMode.Translate,
    footerScrollMode: NestedScrollMode = NestedScrollMode.Translate,
    refreshEnabled: Boolean = true,
    loadMoreEnabled: Boolean = true,
    dragMultiplier: Float = 0.5f,
    refreshTriggerRate: Float = 1f,
    loadMoreTriggerRate: Float = 1f,
    headerMaxOffsetRate: Float = 2f,
    footerMaxOffsetRate: Float = 2f,
    finishDelayMillis: Long = 0L,
    headerIndicator: @Composable (UltraSwipeRefreshState) -> Unit = { com.king.ultraswiperefresh.indicator.classic.ClassicRefreshHeader(it) },
    footerIndicator: @Composable (UltraSwipeRefreshState) -> Unit = { com.king.ultraswiperefresh.indicator.classic.ClassicRefreshFooter(it) },
    contentContainer: @Composable ((content: @Composable () -> Unit) -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val indicatorPx = with(LocalDensity.current) { DefaultIndicatorHeight.toPx() }
    // zero or negative rates mean the library's defaults
    val multiplier = dragMultiplier.takeIf { it > 0f } ?: 0.5f
    val refreshTrigger = indicatorPx * (refreshTriggerRate.takeIf { it > 0f } ?: 1f)
    val loadTrigger = indicatorPx * (loadMoreTriggerRate.takeIf { it > 0f } ?: 1f)
    val headerMax = indicatorPx * (headerMaxOffsetRate.takeIf { it > 0f } ?: 2f)
    val footerMax = indicatorPx * (footerMaxOffsetRate.takeIf { it > 0f } ?: 2f)
    val currentOnRefresh by rememberUpdatedState(onRefresh)
    val currentOnLoadMore by rememberUpdatedState(onLoadMore)
    val refreshOn by rememberUpdatedState(refreshEnabled)
    val loadOn by rememberUpdatedState(loadMoreEnabled)

    fun moveTo(target: Float) {
        scope.launch {
            state.animatable.snapTo(state.indicatorOffset)
            state.animatable.animateTo(target) { state.indicatorOffset = value }
        }
    }

    // Flags set or cleared by the caller: hold the indicator out while running, put it back after.
    LaunchedEffect(state.isRefreshing) {
        if (state.isRefreshing) {
            state.headerState = UltraSwipeHeaderState.Refreshing
            if (refreshOn && state.indicatorOffset != indicatorPx) moveTo(indicatorPx)
        } else if (state.headerState == UltraSwipeHeaderState.Refreshing) {
            state.headerState = UltraSwipeHeaderState.Finishing
            if (finishDelayMillis > 0) delay(finishDelayMillis)
            if (state.indicatorOffset > 0f) moveTo(0f)
            state.headerState = UltraSwipeHeaderState.Idle
        }
    }
    LaunchedEffect(state.isLoading) {
        if (state.isLoading) {
            state.footerState = UltraSwipeFooterState.Loading
            if (state.indicatorOffset < 0f && state.indicatorOffset != -indicatorPx) moveTo(-indicatorPx)
        } else if (state.footerState == UltraSwipeFooterState.Loading) {
            state.footerState = UltraSwipeFooterState.Finishing
            if (finishDelayMillis > 0) delay(finishDelayMillis)
            if (state.indicatorOffset < 0f) moveTo(0f)
            state.footerState = UltraSwipeFooterState.Idle
        }
    }

    val connection = remember(state) {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Give back a pulled-out indicator first when the user scrolls the other way.
                val offset = state.indicatorOffset
                if (source != NestedScrollSource.UserInput || offset == 0f || state.isRefreshing || state.isLoading) return Offset.Zero
                if (offset > 0f && available.y < 0f) {
                    val next = (offset + available.y).coerceAtLeast(0f)
                    state.indicatorOffset = next
                    updatePullStates(state, refreshTrigger, loadTrigger)
                    return Offset(0f, next - offset)
                }
                if (offset < 0f && available.y > 0f) {
                    val next = (offset + available.y).coerceAtMost(0f)
                    state.indicatorOffset = next
                    updatePullStates(state, refreshTrigger, loadTrigger)
                    return Offset(0f, next - offset)
                }
                return Offset.Zero
            }

            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                // What the content could not scroll pulls an indicator out.
                if (source != NestedScrollSource.UserInput || state.isRefreshing || state.isLoading || available.y == 0f) return Offset.Zero
                if (available.y > 0f && !refreshOn && state.indicatorOffset >= 0f) return Offset.Zero
                if (available.y < 0f && !loadOn && state.indicatorOffset <= 0f) return Offset.Zero
                state.isSwipeInProgress = true
                state.indicatorOffset = (state.indicatorOffset + available.y * multiplier).coerceIn(-footerMax, headerMax)
                updatePullStates(state, refreshTrigger, loadTrigger)
                return Offset(0f, available.y)
            }

            override suspend fun onPreFling(available: Velocity): Velocity {
                state.isSwipeInProgress = false
                val offset = state.indicatorOffset
                when {
                    offset >= refreshTrigger && refreshOn && !state.isRefreshing -> {
                        state.isRefreshing = true
                        currentOnRefresh()
                    }
                    offset <= -loadTrigger && loadOn && !state.isLoading -> {
                        state.isLoading = true
                        currentOnLoadMore()
                    }
                    !state.isRefreshing && !state.isLoading && offset != 0f -> {
                        state.headerState = UltraSwipeHeaderState.Idle
                        state.footerState = UltraSwipeFooterState.Idle
                        moveTo(0f)
                    }
                }
                return if (offset != 0f) available else Velocity.Zero
            }
        }
    }

    Box(modifier.clipToBounds().nestedScroll(connection)) {
        val offset = state.indicatorOffset
        val contentShift = { mode: NestedScrollMode -> mode != NestedScrollMode.FixedContent }
        Box(Modifier.graphicsLayer {
            translationY = when {
                offset > 0f && contentShift(headerScrollMode) -> offset
                offset < 0f && contentShift(footerScrollMode) -> offset
                else -> 0f
            }
        }) {
            if (contentContainer != null) contentContainer(content) else content()
        }
        if (refreshEnabled && (offset > 0f || state.isRefreshing)) {
            Box(
                Modifier.fillMaxWidth().align(Alignment.TopCenter).graphicsLayer {
                    translationY = if (headerScrollMode == NestedScrollMode.FixedBehind) 0f else offset - indicatorPx
                }
            ) { headerIndicator(state) }
        }
        if (loadMoreEnabled && (offset < 0f || state.isLoading)) {
            Box(
                Modifier.fillMaxWidth().align(Alignment.BottomCenter).graphicsLayer {
                    translationY = if (footerScrollMode == NestedScrollMode.FixedBehind) 0f else offset + indicatorPx
                }
            ) { footerIndicator(state) }
        }
    }
}

private fun updatePullStates(state: UltraSwipeRefreshState, refreshTrigger: Float, loadTrigger: Float) {
    val offset = state.indicatorOffset
    state.headerState = when {
        offset <= 0f -> UltraSwipeHeaderState.Idle
        offset >= refreshTrigger -> UltraSwipeHeaderState.ReleaseToRefresh
        else -> UltraSwipeHeaderState.PullDownToRefresh
    }
    state.footerState = when {
        offset >= 0f -> UltraSwipeFooterState.Idle
        -offset >= loadTrigger -> UltraSwipeFooterState.ReleaseToLoad
        else -> UltraSwipeFooterState.PullUpToLoad
    }
}
