/* Stand-in for a compiled layout's placement block under the short name the app's pull-refresh layout
 * uses (b2.y0_2): placed in a placement scope, it places the placeable at the origin (kind 12). */
package b2

import androidx.compose.ui.layout.Placeable

class y0_2(@JvmField val placeable: Placeable, @JvmField val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            placeable.placeRelative(0, 0)
        }
    }
}
