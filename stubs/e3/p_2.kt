/*
 * Stand-in for Compose UI's DialogLayout (the window of a Dialog, internal to Compose) under the
 * renamed name that the app's merged code uses (e3.p_2): a (its Content) composes the dialog's
 * content, a composable lambda of (w0 composer, changed).
 */
package e3

import w0.ComposeCalls

class p_2 {

    @JvmField
    var content: Function2<Any?, Any?, Any?>? = null

    fun a(composer: w0.o_2, changed: Int) {
        val body = content ?: return
        ComposeCalls.run(composer) { body.invoke(ComposeCalls.wrap(androidx.compose.runtime.currentComposer), 0) }
    }
}
