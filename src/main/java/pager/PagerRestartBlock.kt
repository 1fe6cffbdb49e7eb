/*
 * The restart lambda of the paged-layout composable app.util.AppUtils.drawPanel: when the runtime
 * recomposes its scope, drawPanel runs again with the same arguments and the changed flag forced.
 */
package pager

import content.ComposableContent
import gestures.FlingBehavior
import layout.PaddingValuesImpl
import nestedscroll.NestedScrollConnection
import ui.Alignment
import ui.Modifier

class PagerRestartBlock(
    private val state: PagerState,
    private val modifier: Modifier,
    private val padding: PaddingValuesImpl,
    private val size: PageSize,
    private val spacing: Float,
    private val alignment: Alignment,
    private val fling: FlingBehavior,
    private val scrollEnabled: Boolean,
    private val connection: NestedScrollConnection,
    private val pageContent: ComposableContent,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : (w0.o_2, Int) -> Unit {

    override fun invoke(composer: w0.o_2, flags: Int) {
        app.util.AppUtils.drawPanel(
            state, modifier, padding, size, spacing, alignment, fling, scrollEnabled, connection,
            pageContent, composer, changed or 1, changed1, defaults,
        )
    }
}
