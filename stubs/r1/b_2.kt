/*
 * Stand-in for Compose's Painter under the renamed name that the app's code uses (r1.b_2): the
 * served ui-graphics library's own class.
 */
package r1

typealias b_2 = androidx.compose.ui.graphics.painter.Painter
