/* Stand-in for Compose's Color.copy(alpha) under the renamed name the app's merged classes use
 * (app.canvas.Colors), on the packed 64-bit color value, done by the served Compose Color. */
package app.canvas

import androidx.compose.ui.graphics.Color

object Colors {
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
