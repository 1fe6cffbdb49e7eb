/*
 * UltraSwipeRefresh's classic indicator body, in the app's copy of that library (on its app.pullrefresh state), under the renamed name the app's copy of
 * its header indicator calls (indicator.TipPanel.showTipPanel; y7.a_2 is the same body under
 * another name): the arrow (or, while refreshing, the refreshing icon) beside the title and the
 * subtitle, in one centred row of the given height; the arrow turns over once the pull is past
 * the trigger. tag marks the row for tests.
 */
package indicator

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.pullrefresh.PullRefreshState
import app.pullrefresh.RefreshState
import w0.ComposeCalls

object TipPanel {

    @JvmStatic
    fun showTipPanel(
        state: PullRefreshState,
        isFooter: Boolean,
        title: String,
        subtitle: String,
        modifier: modifier.Modifier?,
        titleStyle: textstyle.TextStyle?,
        subtitleStyle: textstyle.TextStyle?,
        enableErrorOverlay: Boolean,
        padding: padding.PaddingValues?,
        arrow: Painter?,
        refreshing: Painter?,
        height: Float,
        tag: String,
        composer: w0.o_2,
        changed: Int,
        changed1: Int,
    ) {
        val busy = if (isFooter) state.isLoading else state.isRefreshing
        val pastTrigger = !isFooter && state.getRefreshState() == RefreshState.ReleaseToRefresh
        val icon = if (busy) refreshing else arrow
        var mod = (modifier?.real ?: Modifier).fillMaxWidth()
        if (padding != null) mod = mod.padding(padding.real)
        val rowModifier = mod.testTag(tag)
        val titleTextStyle = (titleStyle ?: textstyle.TextStyle.DEFAULT).real
        val subtitleTextStyle = (subtitleStyle ?: textstyle.TextStyle.DEFAULT).real
        ComposeCalls.run(composer) {
            Row(rowModifier, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                if (icon != null) {
                    Image(
                        icon,
                        contentDescription = null,
                        modifier = Modifier.size(height.dp).rotate(if (pastTrigger) 180f else 0f),
                    )
                    Spacer(Modifier.width(8.dp))
                }
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    BasicText(title, style = titleTextStyle)
                    if (subtitle.isNotEmpty()) BasicText(subtitle, style = subtitleTextStyle)
                }
            }
        }
    }
}
