/*
 * The activity helpers of this package as one object, AppUtils, for the Java screens and the
 * Kotlin files that name it: the activity stack itself (a field that BaseActivity adds itself to
 * and removes itself from) and the lookups and finishing helpers, which act on that same stack;
 * and the load-more footer line for a pull-refresh list's state.
 */
package app.util6

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pullrefresh.LoadState
import app.pullrefresh.PullRefreshState

object AppUtils {

    /** The activities that are alive, oldest first; null until the first one is created. */
    @JvmField
    var activityStack: ArrayList<Activity>? = null

    /** The newest activity, or null. */
    @JvmStatic
    val topActivity: Activity?
        get() = app.util6.topActivity

    /** Strings.formatMessage for the Java callers. */
    @JvmStatic
    fun formatMessage(template: String, vararg args: Any?): String = Strings.formatMessage(template, *args)

    @JvmStatic
    fun findActivity(clazz: Class<*>?): Activity? = app.util6.findActivity(clazz)

    @JvmStatic
    fun finishActivity(clazz: Class<*>?) = app.util6.finishActivity(clazz)

    @JvmStatic
    fun finishAllExceptMain() = app.util6.finishAllExceptMain()

    @JvmStatic
    fun finishAllExceptPhotoWall() = app.util6.finishAllExceptPhotoWall()

    @JvmStatic
    fun finishAllActivities() = app.util6.finishAllActivities()

    /** The load-more footer: one centred line for the state of the pull up. */
    @Composable
    fun RefreshFooter(state: PullRefreshState) {
        val text = when (state.getLoadState()) {
            LoadState.PullUpToLoad -> "上拉加载更多"
            LoadState.ReleaseToLoad -> "松开立即加载"
            LoadState.Loading -> "数据加载中..."
        }
        Box(Modifier.fillMaxWidth().padding(vertical = 18.dp), contentAlignment = Alignment.Center) {
            Text(text, color = Color(0xFF666666), fontSize = 15.sp)
        }
    }
}
