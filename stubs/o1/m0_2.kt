/*
 * Stand-in for Compose's Shape under the renamed name that the app's code uses (o1.m0_2): the
 * served ui-graphics library's own interface.
 */
package o1

typealias m0_2 = androidx.compose.ui.graphics.Shape
