/*
 * The restart lambda of utils.drawHeaderIndicator (kind 1): when the runtime recomposes its scope,
 * drawHeaderIndicator runs again with the same arguments and the changed flag forced.
 */
package refreshheader

import app.pullrefresh.PullRefreshState
import modifier.Modifier
import padding.PaddingValues
import painter.Painter
import runtime.Composer
import textstyle.TextStyle
import utils.drawHeaderIndicator

class HeaderRestartLambda(
    @JvmField val state: PullRefreshState,
    @JvmField val modifier: Any?,
    @JvmField val titleText: Function2<Any?, Any?, Any?>?,
    @JvmField val subtitleText: Function2<Any?, Any?, Any?>?,
    @JvmField val titleStyle: Any?,
    @JvmField val subtitleStyle: Any?,
    @JvmField val enableErrorOverlay: Boolean,
    @JvmField val padding: Any?,
    @JvmField val arrow: Any?,
    @JvmField val refreshing: Any?,
    @JvmField val height: Float,
    @JvmField val changed: Int,
    @JvmField val changedDefaults: Int,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, flags: Any?) {
        drawHeaderIndicator(
            state, modifier as Modifier?, titleText, subtitleText, titleStyle as TextStyle?,
            subtitleStyle as TextStyle?, enableErrorOverlay, padding as PaddingValues?,
            arrow as Painter?, refreshing as Painter?, height, composer as Composer,
            w0.m1_2.updateChangedFlags(changed or 1), changedDefaults,
        )
    }
}
