/*
 * Small app helpers: the app's version name, dp to pixels, and two composable pieces of the first
 * page: a drawable painter by resource id, and the header line of the pull-to-refresh list that
 * tells the state of the pull (pull down, release, refreshing).
 */
package app.util7

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pullrefresh.PullRefreshState
import app.pullrefresh.RefreshState

object AppUtils {

    /** The versionName of the app's package; throws when the package manager does not know it. */
    @JvmStatic
    @Throws(PackageManager.NameNotFoundException::class)
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /** The current time in milliseconds as text (names of files written now). */
    @JvmStatic
    fun currentTimestamp(): String = System.currentTimeMillis().toString()

    /** dp in the screen's pixels, rounded. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @Composable
    fun rememberResourcePainter(id: Int): Painter = painterResource(id)

    /** The pull-to-refresh header: one centred line for the state of the pull. */
    @Composable
    fun drawHeaderIndicator(state: PullRefreshState) {
        val text = when (state.getRefreshState()) {
            RefreshState.PullDownToRefresh -> "下拉可以刷新"
            RefreshState.ReleaseToRefresh -> "释放立即刷新"
            RefreshState.Refreshing -> "正在刷新..."
        }
        Box(Modifier.fillMaxWidth().padding(vertical = 18.dp), contentAlignment = Alignment.Center) {
            Text(text, color = Color(0xFF666666), fontSize = 15.sp)
        }
    }
}
