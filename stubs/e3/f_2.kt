/*
 * Stand-in for Compose UI's popup layout measure policy under the renamed name that the app's
 * compiled-Compose code uses (e3.f_2.c): each child is measured with the popup's constraints and
 * placed at the top-left; the popup takes the largest child's size (or the minimum when empty).
 */
package e3

import androidx.compose.ui.layout.MeasurePolicy

object f_2 {
    @JvmField
    val c: MeasurePolicy = MeasurePolicy { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
        val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
        layout(width, height) {
            placeables.forEach { it.placeRelative(0, 0) }
        }
    }
}
