/*
 * Stand-in for Compose Foundation's lazy list layout parameter types under the renamed names that
 * the app's merged code uses (layout): the items' horizontal alignment, their vertical
 * arrangement, and the spacing between them.
 */
package layout

typealias LayoutAlignment = androidx.compose.ui.Alignment.Horizontal

typealias LayoutArrangement = androidx.compose.foundation.layout.Arrangement.Vertical

/** The space between a list's items, in dp. */
class LayoutSpacing(@JvmField val dp: Float) {
    fun toDp(): androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(dp)

    override fun equals(other: Any?): Boolean = other is LayoutSpacing && other.dp == dp

    override fun hashCode(): Int = dp.hashCode()
}
