/*
 * Stand-in for UltraSwipeRefresh's classic indicator body under the renamed name the app's code
 * calls (y7.a_2.a): the arrow (or, while refreshing or loading, the refreshing icon) beside the
 * state text and the hint text, in one centred row. A footer (isFooter) follows isLoading, a
 * header isRefreshing; the arrow turns over once the pull is past the trigger. tag marks the row
 * for tests.
 */
package y7

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.king.ultraswiperefresh.UltraSwipeFooterState
import com.king.ultraswiperefresh.UltraSwipeHeaderState
import com.king.ultraswiperefresh.UltraSwipeRefreshState

object a_2 {

    @Composable
    fun a(
        state: UltraSwipeRefreshState,
        isFooter: Boolean,
        text: String,
        indicatorText: String,
        modifier: Modifier,
        textStyle: TextStyle,
        indicatorTextStyle: TextStyle,
        enabled: Boolean,
        contentPadding: PaddingValues,
        arrowPainter: Painter,
        refreshingPainter: Painter,
        indicatorSize: Dp,
        tag: String,
    ) {
        if (!enabled) return
        val busy = if (isFooter) state.isLoading else state.isRefreshing
        val pastTrigger = if (isFooter) {
            state.footerState == UltraSwipeFooterState.ReleaseToLoad
        } else {
            state.headerState == UltraSwipeHeaderState.ReleaseToRefresh
        }
        Row(
            modifier.fillMaxWidth().padding(contentPadding).testTag(tag),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = if (busy) refreshingPainter else arrowPainter,
                contentDescription = null,
                modifier = Modifier
                    .size(indicatorSize)
                    // the arrow points away from the content until the pull would trigger
                    .rotate(if (busy) 0f else if (pastTrigger != isFooter) 180f else 0f)
            )
            Spacer(Modifier.width(8.dp))
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                BasicText(text, style = textStyle)
                if (indicatorText.isNotEmpty()) BasicText(indicatorText, style = indicatorTextStyle)
            }
        }
    }
}
