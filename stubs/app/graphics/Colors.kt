/*
 * Stand-in for the default colours of Compose's pull-refresh indicator under the renamed name that
 * the app's code uses (app.graphics.Colors): foreground (the arrow, black) and background (the
 * disc, white), as packed Color values.
 */
package app.graphics

import androidx.compose.ui.graphics.Color

object Colors {
    @JvmField
    val foreground: Long = Color.Black.value.toLong()

    @JvmField
    val background: Long = Color.White.value.toLong()
}
