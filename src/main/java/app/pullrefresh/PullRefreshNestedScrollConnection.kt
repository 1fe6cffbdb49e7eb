/*
 * Routes nested scroll and fling events from a scrolling child into a shared PullRefreshState, so
 * that vertical drag beyond the list edge moves the pull offset. Scroll deltas reach handleRelease
 * in two ways: through onPreScroll while the offset is already non-zero, or through onPostScroll
 * with what the child left over. handleRelease flags the gesture as released and launches
 * dragScrollSuspend on the given scope. On lift, onPreFling compares the offset with the triggers
 * and calls onRefresh or onLoadMore, or else animates back to zero; it always clears released.
 * While refreshing, loading or a pull-up is active, the callbacks consume everything they are
 * offered.
 */
package app.pullrefresh

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class PullRefreshNestedScrollConnection(
    internal val state: PullRefreshState,
    private val coroutineScope: CoroutineScope,
    private val onRefresh: () -> Unit,
    private val onLoadMore: () -> Unit
) : NestedScrollConnection {

    /**
     * Both flags default to false, and while both are false every callback returns zero, so the
     * connection has no effect.
     */
    var refreshEnabled = false
    var loadEnabled = false
    var dragFactor = 0.5f

    /**
     * 处理拖拽逻辑
     */
    private fun handleRelease(available: Offset): Offset {
        // 获取纵向拖拽距离
        val offset = available.y
        // 处理未拖拽的情况
        if (offset == 0f) {
            // Rounding treats a near-zero resting offset such as 0.4 as zero, so released is
            // cleared only once the offset has effectively settled.
            if (state.offset.roundToInt() == 0) {
                // 设置是否松手状态为否
                state.released.value = false
            }
            return Offset.Zero
        }
        // 处理下拉刷新和上拉加载的逻辑
        if (state.offset > 0f || offset >= 0f || loadEnabled) {
            // In the same way, a downward delta from zero or from a negative offset needs
            // refreshEnabled.
            if (state.offset < 0f || offset <= 0f || refreshEnabled) {
                // 当前既不处于刷新中也不处于加载中
                if (state.getRefreshState() != RefreshState.Refreshing &&
                    state.getLoadState() != LoadState.Loading
                ) {
                    // 设置是否松手状态为是
                    state.released.value = true
                    // The vertical delta is reported as consumed at once, before the launched
                    // dragScrollSuspend runs.
                    coroutineScope.launch { dragScrollSuspend(available, this@PullRefreshNestedScrollConnection) }
                }
                // 只消耗纵向的滚动距离
                return available.copy(x = 0f)
            }
        }
        return Offset.Zero
    }

    /**
     * 在对手指按下并拖动的结果进行反应之前，通过 NestedScrollConnection 进行调用。
     */
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // 可以刷新或加载
        if (refreshEnabled || loadEnabled) {
            // 不处于刷新或加载状态
            if (!state.isRefreshing && !state.isLoading && !state.isPullUpActive) {
                // 偏移位置不为 0
                if (state.offset != 0f) {
                    // 手指拖动
                    if (source == NestedScrollSource.UserInput) {
                        // Only user drags are redirected while the offset is non-zero, so the
                        // displaced pull takes the delta before the child can scroll. Other
                        // sources fall through to Offset.Zero.
                        return handleRelease(available)
                    }
                } else {
                    // At zero offset the child scrolls first, and any leftover reaches the pull
                    // through onPostScroll.
                    return Offset.Zero
                }
            } else {
                // 正在刷新或正在加载 不执行任何操作
                return available
            }
        }
        return Offset.Zero
    }

    /**
     * 当孩子在嵌套的滚动周期中有正在等待的效果时，通过 onPostScroll 与父母进行调用。
     *
     */
    override fun onPostScroll(available: Offset, consumed: Offset, source: NestedScrollSource): Offset {
        if (refreshEnabled || loadEnabled) {
            // 正在刷新或正在加载 不执行任何操作
            return if (state.isRefreshing || state.isLoading || state.isPullUpActive) {
                // Consuming the whole delta stops the child from scrolling while busy.
                available
            } else {
                if (source == NestedScrollSource.UserInput) {
                    // What the child could not use, such as overscroll at the list top, starts or
                    // extends the pull.
                    handleRelease(available)
                } else {
                    Offset.Zero
                }
            }
        }
        // 既不能刷新也不能加载 不执行任何操作
        return Offset.Zero
    }

    /**
     * 在开始飞奔之前通过 NestedScrollConnection 进行调用，并让孩子有一个机会来消耗飞奔的一部分
     */
    override suspend fun onPreFling(available: Velocity): Velocity {
        return when {
            // 正在刷新或正在加载 不执行任何操作
            state.isRefreshing || state.isLoading || state.isPullUpActive -> {
                // 重置是否松手状态为否
                state.released.value = false
                available
            }
            // Refresh is checked before load, so when both conditions hold only onRefresh runs.
            // Returning Velocity.Zero leaves the whole fling to the child.
            refreshEnabled && state.offset >= state.refreshTrigger.floatValue -> {
                onRefresh()
                Velocity.Zero
            }
            loadEnabled && state.offset <= state.loadTrigger.floatValue -> {
                onLoadMore()
                Velocity.Zero
            }
            // Below both triggers the pull is dropped, and this suspends until the offset has
            // animated back to 0.
            state.offset != 0f -> {
                // 松开后回弹到 0 位置
                state.animateOffsetTo(0f)
                Velocity.Zero
            }
            else -> Velocity.Zero
        }.also {
            // 松手之后重置 released 状态位为 false
            state.released.value = false
        }
    }

    /**
     * 在惯性滑动达到 0 速度之后通过 NestedScrollConnection 进行调用
     *
     */
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        return when {
            // 正在刷新或正在加载 不执行任何操作
            state.isRefreshing || state.isLoading || state.isPullUpActive -> {
                // Leftover velocity is absorbed while busy, so it is not passed further up.
                available
            }
            else -> {
                Velocity.Zero
            }
        }
    }
}
