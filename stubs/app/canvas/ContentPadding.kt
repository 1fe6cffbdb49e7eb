/*
 * Stand-in for Compose's PaddingValues as the app's refresh footer indicator makes it
 * (app.canvas.ContentPadding(start, top, end, bottom), in dp): real is the served library's.
 */
package app.canvas

import androidx.compose.ui.unit.dp

class ContentPadding(
    @JvmField val start: Float,
    @JvmField val top: Float,
    @JvmField val end: Float,
    @JvmField val bottom: Float,
) {
    val real: androidx.compose.foundation.layout.PaddingValues
        get() = androidx.compose.foundation.layout.PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
}
