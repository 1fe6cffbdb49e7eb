/*
 * The restart lambda of utils.drawHeaderIndicator (kind 1): when the runtime recomposes its scope,
 * drawHeaderIndicator runs again with the same arguments and the changed flag forced. It is found
 * by name, so that this class compiles while utils/AppUtils.kt is out of the build.
 */
package refreshheader

import app.pullrefresh.PullRefreshState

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
        Class.forName("utils.AppUtilsKt").methods.first { it.name == "drawHeaderIndicator" }.invoke(
            null, state, modifier, titleText, subtitleText, titleStyle, subtitleStyle, enableErrorOverlay, padding,
            arrow, refreshing, height, composer, w0.m1_2.updateChangedFlags(changed or 1), changedDefaults,
        )
    }
}
