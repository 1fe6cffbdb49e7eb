/*
 * Stand-in for Compose UI's popup content lambda under the renamed name that the app's
 * compiled-Compose code makes (e3.d_2(content, 2)): it composes the popup's current content, the
 * app's composable lambda (w0 composer, changed) held in the state.
 */
package e3

class d_2(@JvmField val content: androidx.compose.runtime.State<*>, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val body = content.value as Function2<Any?, Any?, Any?>?
        body?.invoke(composer, 0)
        return Unit
    }
}
