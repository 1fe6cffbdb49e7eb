/*
 * Stand-in for Compose UI's Alignment under the renamed names that the app's merged code uses
 * (ui.Alignment for a vertical alignment, ui.AlignmentDefaults for its defaults): the served
 * Compose UI's own types and values.
 */
package ui

typealias Alignment = androidx.compose.ui.Alignment.Vertical

object AlignmentDefaults {
    @JvmField
    val centerVertically: Alignment = androidx.compose.ui.Alignment.CenterVertically
}
