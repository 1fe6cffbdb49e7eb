/*
 * Stand-in for Compose Foundation's mouse selection observer of a text field (internal to
 * Compose) under the renamed name that the app's merged code uses
 * (app.mouse.MouseSelectionListener): the selection manager that the clicks and drags act on.
 */
package app.mouse

import app.selection.TextSelectionManager

class MouseSelectionListener(@JvmField val manager: TextSelectionManager)
