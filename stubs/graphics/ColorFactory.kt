/*
 * Stand-in for Compose's Color constructors under the renamed name that the app's code uses
 * (graphics.ColorFactory): fromLong(argb) and fromArgb(argb) give the packed Color value of an
 * ARGB colour, as the served ui-graphics library packs it.
 */
package graphics

import androidx.compose.ui.graphics.Color

object ColorFactory {
    @JvmStatic
    fun fromLong(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic
    fun fromArgb(argb: Int): Long = Color(argb).value.toLong()
}
