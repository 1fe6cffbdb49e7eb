/*
 * Function object with two modes for a pull-refresh layout, and the constructor used picks the
 * mode. In mode 0 it is a subcompose measure block: it measures the header and footer indicators,
 * hands their placeables to a ContentLambda for the content slot, and builds the layout from the
 * content placeable. In mode 1 it calls SwipeRefreshKt.SwipeRefreshLayout again with the same
 * captured arguments.
 */
package app.pullrefresh

import androidx.compose.ui.layout.SubcomposeMeasureScope
import b2.y0_2

import e1.o_2

import refreshcontent.ContentLambda

import swiperefresh.SwipeRefreshKt

import w0.m1_2

class IndicatorLayoutLambda private constructor(
    val mode: Int,
    val enabled: Boolean,
    val clipToContent: Boolean,
    val headerIndicator: o_2,
    val footerIndicator: o_2,
    val content: o_2,
    val changedFlags: Int
) : (Any?, Any?) -> Any {

    /**
     * Taking the header indicator first selects mode 0.
     */
    constructor(
        headerIndicator: o_2,
        footerIndicator: o_2,
        content: o_2,
        changedFlags: Int,
        enabled: Boolean,
        clipToContent: Boolean
    ) : this(0, enabled, clipToContent, headerIndicator, footerIndicator, content, changedFlags)

    /**
     * Taking enabled first selects mode 1, the recompose path.
     */
    constructor(
        enabled: Boolean,
        clipToContent: Boolean,
        headerIndicator: o_2,
        footerIndicator: o_2,
        content: o_2,
        changedFlags: Int
    ) : this(1, enabled, clipToContent, headerIndicator, footerIndicator, content, changedFlags)

    // Mode 0 measures header, footer and content; any other mode recomposes the layout.
    override fun invoke(first: Any?, second: Any?): Any {
        when (mode) {
            0 -> {
                val subcompose = first as SubcomposeMeasureScope
                val constraints = (second as b3.a_2).a
                // firstOrNull gives a null placeable when the slot emits nothing, and that null is
                // passed to ContentLambda.
                val headerIndicatorPlaceable =
                    subcompose.i("headerIndicator", headerIndicator)
                        .firstOrNull()
                        ?.I(constraints)
                val footerIndicatorPlaceable =
                    subcompose.i("footerIndicator", footerIndicator)
                        .firstOrNull()
                        ?.I(constraints)
                // The content is measured after both indicators so that their placeables can go
                // into its lambda. first() throws NoSuchElementException if the content slot emits
                // nothing.
                val contentPlaceable = subcompose.i(
                    "content",
                    o_2(
                        -46022713,
                        ContentLambda(
                            content,
                            headerIndicatorPlaceable,
                            footerIndicatorPlaceable,
                            changedFlags,
                            enabled,
                            clipToContent
                        ),
                        true
                    )
                )
                    .map { it.I(constraints) }
                    .first()

                // Only the content placeable's a and b reach H, together with a y0_2 built from it
                // and 12, so the indicators never shape these arguments.
                return subcompose.H(contentPlaceable.a, contentPlaceable.b, y0_2(contentPlaceable, 12))
            }
            else -> {
                val composer = first as w0.o_2
                SwipeRefreshKt.SwipeRefreshLayout(
                    enabled,
                    clipToContent,
                    headerIndicator,
                    footerIndicator,
                    content,
                    composer,
                    m1_2.updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }
        }
    }
}
