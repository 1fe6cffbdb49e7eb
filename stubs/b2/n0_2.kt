/*
 * Stand-in for Compose UI's MeasureResult under the renamed name that the app's code uses
 * (b2.n0_2): the served ui library's own interface.
 */
package b2

typealias n0_2 = androidx.compose.ui.layout.MeasureResult
