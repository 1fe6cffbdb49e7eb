/*
 * Stand-in for Compose Foundation's LazySaveableStateHolder registry under the renamed name that
 * the app's merged code uses (f1.h): the states its items saved (by item key), kept across
 * configuration changes by its saver d (rememberSaveable); c is the parent registry in scope.
 */
package f1

import androidx.compose.runtime.saveable.Saver

class h(@JvmField val saved: MutableMap<Any, Map<String, List<Any?>>> = mutableMapOf()) {

    @JvmField
    var c: j_2? = null

    companion object {
        @JvmField
        val d: Saver<h, Any> = Saver(
            save = { holder -> HashMap(holder.saved) },
            restore = { value ->
                @Suppress("UNCHECKED_CAST")
                h((value as Map<Any, Map<String, List<Any?>>>).toMutableMap())
            },
        )
    }
}
