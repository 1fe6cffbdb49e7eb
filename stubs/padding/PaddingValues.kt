/*
 * Stand-in for Compose's PaddingValues as the app's copy of UltraSwipeRefresh's header indicator
 * makes it (padding.PaddingValues(start, top, end, bottom), in dp): the served library's padding
 * (real).
 */
package padding

import androidx.compose.ui.unit.dp

class PaddingValues(
    @JvmField val start: Float,
    @JvmField val top: Float,
    @JvmField val end: Float,
    @JvmField val bottom: Float,
) {
    val real: androidx.compose.foundation.layout.PaddingValues
        get() = androidx.compose.foundation.layout.PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
}
