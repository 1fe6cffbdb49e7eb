/*
 * The restart lambda of app.util4.NetworkUtils.lazyList: when the runtime recomposes its scope,
 * lazyList runs again with the same arguments and the changed flag forced.
 */
package lazylist

import content.ItemContent
import layout.LayoutAlignment
import layout.LayoutArrangement
import layout.LayoutSpacing
import modifier.ChainModifier
import scroll.FlingHandler

class ListRestartLambda(
    private val modifier: ChainModifier,
    private val state: ListState,
    private val contentPadding: ListPadding,
    private val spacing: LayoutSpacing,
    private val flingHandler: FlingHandler,
    private val userScrollEnabled: Boolean,
    private val arrangement: LayoutArrangement,
    private val alignment: LayoutAlignment,
    private val content: ItemContent,
    private val changedMask: Int,
    private val changedMask1: Int,
) : (w0.o_2, Int) -> Unit {
    override fun invoke(composer: w0.o_2, flags: Int) {
        app.util4.NetworkUtils.lazyList(
            modifier, state, contentPadding, spacing, flingHandler, userScrollEnabled, arrangement, alignment,
            content, composer, changedMask or 1, changedMask1,
        )
    }
}
