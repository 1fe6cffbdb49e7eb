/*
 * Stand-in for Compose's ImageBitmap under the renamed name that the app's code uses
 * (graphics.ImageBitmap): the served ui-graphics library's own interface.
 */
package graphics

typealias ImageBitmap = androidx.compose.ui.graphics.ImageBitmap
