/*
 * Stand-in for a composable of the app's merged Compose code under its short name (i8.g_2.c, which
 * its restart lambda androidx.compose.foundation.lazy.layout.a1_2 calls again): it composes the
 * content of the holder (ia.h).
 */
package i8

import w0.ComposeCalls

object g_2 {

    @JvmStatic
    fun c(holder: ia.h, composer: w0.o_2, changed: Int) {
        val body = holder.content ?: return
        ComposeCalls.run(composer) { body.invoke(ComposeCalls.wrap(androidx.compose.runtime.currentComposer), 0) }
    }
}
