/*
 * Stand-in for Compose UI's semantics modifier under the renamed name that the app's
 * compiled-Compose code uses (i2.l_2.a(modifier, mergeDescendants, properties)): the served
 * Modifier.semantics.
 */
package i2

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

object l_2 {
    @JvmStatic
    fun a(modifier: Modifier?, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier {
        @Suppress("UNCHECKED_CAST")
        val props = properties as (SemanticsPropertyReceiver) -> Any?
        return (modifier ?: Modifier).semantics(mergeDescendants) { props(this) }
    }
}
