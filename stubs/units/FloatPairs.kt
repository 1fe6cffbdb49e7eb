/*
 * Stand-in for Compose UI's Offset and Size companions under the renamed names that the app's
 * merged code reads for their class initialization (units.FloatPairOffset.marker,
 * units.FloatPairSize.marker), and LayoutDirection under units.LayoutDir.
 */
package units

object FloatPairOffset {
    @JvmField
    val marker: Long = 0L
}

object FloatPairSize {
    @JvmField
    val marker: Long = 0L
}

typealias LayoutDir = androidx.compose.ui.unit.LayoutDirection
