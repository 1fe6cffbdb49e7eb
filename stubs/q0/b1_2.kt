/*
 * Stand-in for Compose Foundation's TextFieldCursorHandle (internal to Compose) under the renamed
 * name that the app's merged code uses (q0.b1_2.c): while the selection manager (s0.m0_2) shows
 * the cursor handle, it composes the handle.
 */
package q0

import w0.ComposeCalls

object b1_2 {

    @JvmStatic
    fun c(manager: s0.m0_2, composer: w0.o_2, changed: Int) {
        val handle = manager.handle
        if (!manager.showCursorHandle || handle == null) return
        ComposeCalls.run(composer) { handle.invoke(ComposeCalls.wrap(androidx.compose.runtime.currentComposer), 0) }
    }
}
