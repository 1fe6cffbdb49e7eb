/*
 * Stand-in for Compose runtime-saveable's rememberSaveable under the short name the app's merged
 * code uses (p7.e_2.l(inputs, saver, init, composer, changed)): the value that init makes, kept
 * across recomposition and saved and restored with the saver (served rememberSaveable).
 */
package p7

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import w0.ComposeCalls

object e_2 {

    @JvmStatic
    fun l(inputs: Array<Any?>, saver: Saver<*, *>, init: Function0<*>, composer: w0.o_2, changed: Int): Any? {
        @Suppress("UNCHECKED_CAST")
        val s = saver as Saver<Any, Any>
        @Suppress("UNCHECKED_CAST")
        val make = init as () -> Any
        return ComposeCalls.value(composer) { rememberSaveable(*inputs, saver = s) { make() } }
    }
}
