/*
 * Stand-in for Compose UI's PopupLayout (the window of a Popup, internal to Compose) under the
 * renamed name that the app's merged code uses (e3.t_2): a (its Content) composes the popup's
 * content, a composable lambda of (w0 composer, changed); canCalculatePosition tells whether the
 * popup's anchor has been laid out, so it can be placed.
 */
package e3

import w0.ComposeCalls

class t_2 {

    @JvmField
    var content: Function2<Any?, Any?, Any?>? = null

    @JvmField
    var canCalculatePosition: Boolean = false

    /** The coordinates of the layout the popup is anchored to, once it has been laid out. */
    @JvmField
    var parentCoordinates: androidx.compose.ui.layout.LayoutCoordinates? = null

    fun a(composer: w0.o_2, changed: Int) {
        val body = content ?: return
        ComposeCalls.run(composer) { body.invoke(ComposeCalls.wrap(androidx.compose.runtime.currentComposer), 0) }
    }
}
