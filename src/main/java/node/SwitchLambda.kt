/*
 * A state calculation of app.util4.NetworkUtils.lazyList, chosen by kind: kind 6 makes the list's
 * item provider from the latest content (a derived state of it) for the list state.
 */
package node

import androidx.compose.runtime.State
import content.ItemContent
import lazylist.ListItemProvider
import lazylist.ListState

class SwitchLambda(private val kind: Int, private val content: State<*>, private val state: ListState) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        6 -> {
            val items = content.value as ItemContent
            ListItemProvider { scope -> items.invoke(scope) }
        }
        else -> throw IllegalArgumentException("unknown kind $kind")
    }
}
