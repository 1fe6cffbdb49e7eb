/*
 * Stand-in for Compose UI's SubcomposeMeasureScope under the renamed name that the app's code uses
 * (b2.i1_2): the served ui library's own interface.
 */
package b2

typealias i1_2 = androidx.compose.ui.layout.SubcomposeMeasureScope
