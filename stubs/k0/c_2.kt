/*
 * Stand-in for Compose Foundation Layout's Arrangement.Horizontal under the renamed name that the
 * app's code uses (k0.c_2), with its shrunk member names over a served arrangement (real): a is
 * the spacing between items in dp, b(density, totalSize, sizes, layoutDirection, outPositions)
 * arranges the sizes in the total size, writing each item's position.
 */
package k0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class c_2(@JvmField val real: Arrangement.Horizontal) {

    fun a(): Float = real.spacing.value

    fun b(density: Density, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        with(real) { density.arrange(totalSize, sizes, layoutDirection, outPositions) }
    }
}
