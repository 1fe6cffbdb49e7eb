/*
 * Provides three shared composable renderers, BUTTON, ICON and CHIP, each fixed to one variant.
 * BUTTON draws the filter label inside a button row. ICON draws the pull-refresh header indicator
 * and CHIP the footer, both for the state passed in.
 */
package app.chatui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.pullrefresh.PullRefreshState
import app.util7.AppUtils

internal class FilterBarLambda private constructor(private val variant: Int) {
    // variant 0 is button content (RowScope), the others draw refresh indicators
    @Composable
    operator fun invoke(arg: Any) {
        // The argument is cast without a check, so passing the wrong type for the variant throws
        // ClassCastException.
        when (variant) {
            0 -> {
                arg as RowScope
                Text(
                    "筛选",
                    fontSize = 13.sp,
                    color = Color(0xFFFE6163)
                )
            }

            1 -> AppUtils.drawHeaderIndicator(arg as PullRefreshState)
            else -> app.util6.AppUtils.RefreshFooter(arg as PullRefreshState)
        }
    }

    companion object {
        val BUTTON = FilterBarLambda(0)
        val ICON = FilterBarLambda(1)
        val CHIP = FilterBarLambda(2)
    }
}
