/*
 * Stand-in for the default shape of Compose's pull-refresh indicator under the renamed name that
 * the app's code uses (app.shape.Shapes.defaultShape): a circle.
 */
package app.shape

import androidx.compose.foundation.shape.CircleShape

object Shapes {
    @JvmField
    val defaultShape: androidx.compose.ui.graphics.Shape = CircleShape
}
