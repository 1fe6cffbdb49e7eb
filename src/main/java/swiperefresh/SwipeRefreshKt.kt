/* UltraSwipeRefresh's container composables, in the app's copy of that library (on its app.pullrefresh state) (com.github.jenly1314.UltraSwipeRefresh, a
 * Compose pull-to-refresh and load-more container; the app's copy names their file
 * swiperefresh.SwipeRefreshKt) as the app's compiled restart lambdas call them, with an explicit
 * composer: each composes the content with that composer; the header and footer indicators are not
 * shown here (the pull gestures and indicator layout live in com.king.ultraswiperefresh's stand-in). */
package swiperefresh

import app.pullrefresh.IndicatorMode
import app.pullrefresh.PullRefreshState

object SwipeRefreshKt {
    @JvmStatic
    fun SwipeRefresh(
        state: PullRefreshState,
        onRefresh: () -> Unit,
        onLoadMore: () -> Unit,
        modifier: Any?,
        headerScrollMode: IndicatorMode,
        footerScrollMode: IndicatorMode,
        refreshEnabled: Boolean,
        loadMoreEnabled: Boolean,
        refreshTriggerRate: Float,
        loadMoreTriggerRate: Float,
        headerMaxOffsetRate: Float,
        footerMaxOffsetRate: Float,
        dragMultiplier: Float,
        finishDelayMillis: Long,
        headerIndicator: e1.o_2,
        footerIndicator: e1.o_2,
        content: e1.o_2,
        indicator: e1.o_2,
        composer: w0.o_2,
        changed: Int,
        changed1: Int,
    ) {
        content.invoke(composer, 0)
    }

    @JvmStatic
    fun SwipeRefreshLayout(
        enabled: Boolean,
        clipToContent: Boolean,
        headerIndicator: e1.o_2,
        footerIndicator: e1.o_2,
        content: e1.o_2,
        composer: w0.o_2,
        changed: Int,
    ) {
        content.invoke(composer, 0)
    }
}
