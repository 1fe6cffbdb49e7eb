/*
 * Stand-in for the Compose runtime's Updater under the renamed name that the app's
 * compiled-Compose code uses (w0.u2_2): a(value, block, composer) is Updater.set, which applies
 * the setter to the node being emitted when the node is new or the value changed.
 */
package w0

object u2_2 {

    @JvmStatic
    fun a(value: Any?, block: Function2<*, *, *>, composer: o_2) {
        val real = ComposeCalls.real(composer)
        if (real.inserting || real.rememberedValue() != value) {
            real.updateRememberedValue(value)
            @Suppress("UNCHECKED_CAST")
            real.apply<Any?, Any?>(value, block as Any?.(Any?) -> Unit)
        }
    }
}
