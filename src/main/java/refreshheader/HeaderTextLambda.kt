/*
 * The default texts of the pull-to-refresh header indicator (utils.drawHeaderIndicator), read with
 * a composer and changed flags: kind 2 the title for the header's state (pull down to refresh,
 * release to refresh, refreshing), kind 3 the subtitle, the time of day it is shown at.
 */
package refreshheader

import app.pullrefresh.PullRefreshState
import app.pullrefresh.RefreshState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HeaderTextLambda(
    @JvmField val state: PullRefreshState,
    @JvmField val flags: Int,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = when (kind) {
        2 -> when (state.getRefreshState()) {
            RefreshState.PullDownToRefresh -> "下拉可以刷新"
            RefreshState.ReleaseToRefresh -> "释放立即刷新"
            RefreshState.Refreshing -> "正在刷新..."
        }
        else -> "上次更新 " + SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(Date())
    }
}
