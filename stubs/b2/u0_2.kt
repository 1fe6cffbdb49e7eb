/*
 * Stand-in for Compose UI's Placeable.PlacementScope under the renamed name that the app's code
 * uses (b2.u0_2): f(scope, placeable, offset) places the placeable at the packed IntOffset (x in
 * the upper 32 bits, y in the lower), with the served library's place.
 */
package b2

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

abstract class u0_2 : Placeable.PlacementScope() {
    companion object {
        @JvmStatic
        fun f(scope: Placeable.PlacementScope, placeable: Placeable, offset: Long) {
            with(scope) { placeable.place(IntOffset((offset shr 32).toInt(), offset.toInt())) }
        }
    }
}
