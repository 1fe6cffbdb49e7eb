/*
 * Stand-in for Compose's Color constants under the renamed name that the app's code uses
 * (graphics.ColorValues): UNSPECIFIED is Color.Unspecified's packed value.
 */
package graphics

import androidx.compose.ui.graphics.Color

object ColorValues {
    @JvmField
    val UNSPECIFIED: Long = Color.Unspecified.value.toLong()
}
