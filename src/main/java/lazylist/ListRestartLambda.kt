/*
 * The restart lambda of app.util4.NetworkUtils.lazyList: when the runtime recomposes its scope,
 * lazyList runs again with the same arguments and the changed flag forced. lazyList is found by
 * name so that this class compiles while NetworkUtils is out of the build.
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
        Class.forName("app.util4.NetworkUtils").methods.first { it.name == "lazyList" }.invoke(
            null,
            modifier, state, contentPadding, spacing, flingHandler, userScrollEnabled, arrangement, alignment,
            content, composer, changedMask or 1, changedMask1,
        )
    }
}
