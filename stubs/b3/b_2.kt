/*
 * Stand-in for Compose's Density under the renamed name that the app's code uses (b3.b_2): the
 * served ui-unit library's own interface.
 */
package b3

typealias b_2 = androidx.compose.ui.unit.Density
