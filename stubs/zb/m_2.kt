/*
 * Stand-in for a screen model of the app's merged Compose code under its short name (zb.m_2): k
 * composes its content (a composable lambda of (w0 composer, changed), set by its maker; the app's
 * callers do not show more of it).
 */
package zb

import w0.ComposeCalls

open class m_2 {

    @JvmField
    var content: Function2<Any?, Any?, Any?>? = null

    fun k(composer: w0.o_2, changed: Int) {
        val body = content ?: return
        ComposeCalls.run(composer) { body.invoke(ComposeCalls.wrap(androidx.compose.runtime.currentComposer), 0) }
    }
}
