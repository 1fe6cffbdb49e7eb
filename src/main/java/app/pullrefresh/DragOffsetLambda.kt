/*
 * Applies one drag delta to the shared offset: the new value is clamped to the bounds and snapped
 * without animation. The refresh and load states are then recomputed unless a pull-up is active.
 */
package app.pullrefresh

import app.pullrefresh.PullRefreshState.Companion.updateLoadState
import app.pullrefresh.PullRefreshState.Companion.updateRefreshState
import kotlin.math.abs

/**
 *通过手指拖动使 scroll 变换
 */
internal class DragOffsetLambda(
    private val state: PullRefreshState,
    private val delta: Float
) : suspend () -> Unit {
    constructor(state: PullRefreshState, delta: Float, completion: Any?) : this(state, delta)


    /**
     * A positive offset stays within [0, upperBound], so one step cannot cross zero. For zero or
     * negative offsets, results under 0.5 in magnitude become 0; for example, offset 0 with delta
     * 0.3 gives 0.
     */
    override suspend fun invoke() {
        val offsetY = state.offsetAnimatable
        // 计算新的偏移量并限制在上下边界内
        val maxDragY: Float = when {
            state.offset > 0 -> (state.offset + delta).coerceIn(0f, state.upperBound.value)
            else -> when {
                state.offset < 0 -> (state.offset + delta).coerceIn(state.lowerBound.value, 0f)
                else -> (state.offset + delta).coerceIn(state.lowerBound.value, state.upperBound.value)
            }.takeIf { abs(it) >= 0.5f } ?: 0f
        }
        // 直接跳转到新的偏移量
        offsetY.snapTo(maxDragY)
        // 如果不在上拉加载状态，则每次拖动更新一下状态
        if (!state.isPullUpActive) {
            updateRefreshState(state)
            updateLoadState(state)
        }
    }
}
