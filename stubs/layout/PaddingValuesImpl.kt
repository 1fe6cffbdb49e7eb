/*
 * Stand-in for Compose Foundation's PaddingValuesImpl (internal to Compose) under the renamed name
 * that the app's merged code uses (layout.PaddingValuesImpl): fixed padding on each side, given in
 * dp as floats (start, top, end, bottom), as the served PaddingValues.
 */
package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

class PaddingValuesImpl(
    private val start: Float,
    private val top: Float,
    private val end: Float,
    private val bottom: Float,
) : PaddingValues {
    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp =
        Dp(if (layoutDirection == LayoutDirection.Ltr) start else end)

    override fun calculateTopPadding(): Dp = Dp(top)

    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp =
        Dp(if (layoutDirection == LayoutDirection.Ltr) end else start)

    override fun calculateBottomPadding(): Dp = Dp(bottom)
}
