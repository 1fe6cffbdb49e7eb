/*
 * Stand-in for Compose's Shape under the renamed name that the app's code uses (app.shape.Shape):
 * the served ui-graphics library's own interface.
 */
package app.shape

typealias Shape = androidx.compose.ui.graphics.Shape
