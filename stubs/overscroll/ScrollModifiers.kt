/*
 * Stand-in for Compose Foundation's lazy list modifier tail under the renamed name that the app's
 * merged code uses (overscroll.ScrollModifiers.base): the list's content is clipped to its bounds
 * along the scroll axis (clipScrollableContainer, vertical).
 */
package overscroll

import androidx.compose.foundation.clipScrollableContainer
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier

object ScrollModifiers {
    @JvmField
    val base: Modifier = Modifier.clipScrollableContainer(Orientation.Vertical)
}
