/*
 * Stand-in for Compose UI's MeasureScope under the renamed name that the app's code uses (b2.o0_2):
 * the served ui library's own interface.
 */
package b2

typealias o0_2 = androidx.compose.ui.layout.MeasureScope
