/*
 * Holds the pull state shared by the nested scroll connection and the drag step: the animated
 * offset, the busy flags, the released flag, the trigger thresholds and the drag bounds.
 * refreshState and loadState are derived values. The companion functions recompute them from those
 * fields after each drag step and around each animation.
 */
package app.pullrefresh

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf

class PullRefreshState constructor() {

    /**
     * Only one animation runs at a time: with equal Default priority, a new animateOffsetTo
     * cancels the one in progress.
     */
    internal val mutatorMutex = MutatorMutex()
    private val refreshing = mutableStateOf(false)
    private val loading = mutableStateOf(false)
    internal fun getLoading() = loading
    private val pullUpActive = mutableStateOf(false)
    internal val released = mutableStateOf(false)
    private val refreshState = mutableStateOf(RefreshState.PullDownToRefresh)
    private val loadState = mutableStateOf(LoadState.PullUpToLoad)
    /**
     * Refresh fires at offset >= refreshTrigger, and load at offset <= loadTrigger. The
     * Float.MAX_VALUE defaults (negative for load) are never reached by a finite offset, so real
     * thresholds must be set first.
     */
    internal val refreshTrigger = mutableFloatStateOf(Float.MAX_VALUE)
    internal val loadTrigger = mutableFloatStateOf(-Float.MAX_VALUE)
    /**
     * With both bounds at 0, DragOffsetLambda clamps every drag to 0, so pulling has no effect
     * until the bounds are set.
     */
    internal val upperBound = mutableFloatStateOf(0f)
    internal val lowerBound = mutableFloatStateOf(0f)
    internal val offsetAnimatable = Animatable(0f)

    internal val isRefreshing: Boolean get() = refreshing.value

    internal fun setRefreshing(refreshing: Boolean) {
        this.refreshing.value = refreshing
    }

    internal val isLoading: Boolean get() = loading.value

    internal val isPullUpActive: Boolean get() = pullUpActive.value

    val offset: Float get() = offsetAnimatable.value

    internal fun getRefreshState(): RefreshState = refreshState.value

    internal fun getLoadState(): LoadState = loadState.value

    /**
     * 使用动画动态执行平移至指定偏移量的效果
     */
    internal suspend fun animateOffsetTo(offset: Float) {
        // 为了保证 snapTo 和 animateTo 不会同时被调用
        // 通过 mutatorMutex 来保证每次都必须等待上一次完成才能执行
        mutatorMutex.mutate(MutatePriority.Default) {
            // 如果不是上拉加载操作,就更新对应状态，以便更新 ui
            if (!isPullUpActive) {
                // These are computed before the animation, so while it runs the states reflect the
                // offset at its start.
                updateRefreshState(this@PullRefreshState)
                updateLoadState(this@PullRefreshState)
            }
            // 执行滚动动画
            offsetAnimatable.animateTo(offset)
            // 动画执行完，如果只是回弹 偏移到零位置则必须更新状态
            if (isPullUpActive && this@PullRefreshState.offset == 0f) {
                // A pull-up is cleared, and the states recomputed, only after it has animated back
                // to exactly 0.
                pullUpActive.value = false
                updateRefreshState(this@PullRefreshState)
                updateLoadState(this@PullRefreshState)
            }
        }
    }

    companion object {
        /**
         * Refreshing takes precedence, then a released pull at or past the trigger. For example,
         * trigger 100, offset 120 and released true give ReleaseToRefresh, but with released false
         * the result is PullDownToRefresh.
         */
        internal fun updateRefreshState(pullRefreshState: PullRefreshState) {
            pullRefreshState.refreshState.value = when {
                pullRefreshState.isRefreshing -> RefreshState.Refreshing
                pullRefreshState.released.value &&
                        pullRefreshState.offset >= pullRefreshState.refreshTrigger.floatValue ->
                    RefreshState.ReleaseToRefresh

                else -> RefreshState.PullDownToRefresh
            }
        }

        /**
         * Mirrors updateRefreshState for the negative side; for example, trigger -60 and offset
         * -80 give ReleaseToLoad when released.
         */
        internal fun updateLoadState(pullRefreshState: PullRefreshState) {
            pullRefreshState.loadState.value = when {
                pullRefreshState.isLoading -> LoadState.Loading
                pullRefreshState.released.value &&
                        pullRefreshState.offset <= pullRefreshState.loadTrigger.floatValue ->
                    LoadState.ReleaseToLoad
                else -> LoadState.PullUpToLoad
            }
        }
    }
}
