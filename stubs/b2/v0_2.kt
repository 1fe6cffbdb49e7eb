/*
 * Stand-in for Compose UI's Placeable under the renamed name that the app's code uses (b2.v0_2),
 * with the shrunk names of its measured size: a the width, b the height.
 */
package b2

import androidx.compose.ui.layout.Placeable

abstract class v0_2 : Placeable() {
    val a: Int get() = width
    val b: Int get() = height
}
