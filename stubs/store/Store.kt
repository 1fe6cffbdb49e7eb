/*
 * Stand-in for a remembered value store under the renamed name that the app's merged
 * compiled-Compose code keeps in a composition slot (store.Store): values by key, kept as long as
 * the composition remembers the store.
 */
package store

class Store {
    private val values = HashMap<Any, Any?>()

    operator fun get(key: Any): Any? = values[key]

    operator fun set(key: Any, value: Any?) {
        values[key] = value
    }
}
