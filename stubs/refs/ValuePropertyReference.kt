/*
 * Stand-in for the Kotlin compiler's property reference class under the renamed name that the
 * app's merged code uses (refs.ValuePropertyReference): a bound reference to the value property
 * of a state (receiver::value); get reads the state's current value without reflection.
 */
package refs

import androidx.compose.runtime.State
import kotlin.jvm.internal.PropertyReference0

class ValuePropertyReference(
    private val kind: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : PropertyReference0(receiver, owner, name, signature, flags) {
    override fun get(): Any? = (boundReceiver as State<*>).value
}
