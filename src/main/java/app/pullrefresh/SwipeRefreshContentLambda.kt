/*
 * Restart lambda that calls SwipeRefreshKt.SwipeRefresh again with every argument captured at
 * construction. The only new value is the composer taken from first, and second is ignored. All
 * fields are passed in declaration order, so any change to SwipeRefresh's parameter list has to be
 * matched in both the field list and this call.
 */
package app.pullrefresh

import e1.o_2

import swiperefresh.SwipeRefreshKt

import w0.m1_2

class SwipeRefreshContentLambda(

    val state: PullRefreshState,

    val onRefresh: () -> Unit,

    val onStop: () -> Unit,

    val indicatorParams: androidx.compose.ui.Modifier,

    val headerState: IndicatorMode,

    val footerState: IndicatorMode,

    val enabled: Boolean,

    val clipToContent: Boolean,

    val refreshOffset: Float,

    val footerOffset: Float,

    val triggerHeight: Float,

    val maxOffset: Float,

    val indicatorSize: Float,

    val animationDuration: Long,

    val header: o_2,

    val footer: o_2,

    val content: o_2,

    val indicator: o_2,

    val changedFlags: Int,
    val changedFlags1: Int
) : (Any?, Any?) -> Any {
    override fun invoke(first: Any?, second: Any?): Any {
        val composer = first as w0.o_2
        // Only the first flag word has bit 0 forced on before updateChangedFlags. changedFlags1
        // goes through updateChangedFlags as it is.
        SwipeRefreshKt.SwipeRefresh(
            state,
            onRefresh,
            onStop,
            indicatorParams,
            headerState,
            footerState,
            enabled,
            clipToContent,
            refreshOffset,
            footerOffset,
            triggerHeight,
            maxOffset,
            indicatorSize,
            animationDuration,
            header,
            footer,
            content,
            indicator,
            composer,
            m1_2.updateChangedFlags(changedFlags or 0x1),
            m1_2.updateChangedFlags(changedFlags1)
        )
        // Unit is returned because the implemented function type declares Any as its result.
        return Unit
    }
}
