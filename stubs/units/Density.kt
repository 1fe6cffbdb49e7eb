/*
 * Stand-in for Compose's Density under the renamed name that the app's code uses (units.Density):
 * the served ui-unit library's own interface (utils.toPx converts a dp value with it).
 */
package units

typealias Density = androidx.compose.ui.unit.Density
