/*
 * A no-argument action over one captured target, chosen by kind: kind 6 reads a state (the
 * calculation of a derived state), kind 11 turns a greet button's state on (the greeting was sent,
 * so the next tap opens the chat).
 */
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.State
import runtime.ChargeDialogCallback

class c0_2(private val target: Any?, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        6 -> (target as State<*>).value
        11 -> {
            (target as ChargeDialogCallback).setValue(true)
            Unit
        }
        else -> Unit
    }
}
