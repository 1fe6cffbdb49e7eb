/*
 * Stand-in for Compose's LayoutDirection under the renamed name that the app's code uses (b3.l_2):
 * the served ui-unit library's own enum.
 */
package b3

typealias l_2 = androidx.compose.ui.unit.LayoutDirection
