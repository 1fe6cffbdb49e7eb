/*
 * Stand-in for Compose UI's popup position callback under the renamed name that the app's
 * compiled-Compose code makes (e3.j_2(popup, 1)): told of the popup content's coordinates, it
 * keeps its parent's coordinates in the popup (e3.t_2), which can then be placed.
 */
package e3

import androidx.compose.ui.layout.LayoutCoordinates

class j_2(@JvmField val popup: t_2, @JvmField val kind: Int) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        popup.parentCoordinates = coordinates.parentLayoutCoordinates ?: coordinates
        popup.canCalculatePosition = true
    }
}
