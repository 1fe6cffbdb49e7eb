/*
 * Copies another Extras' entries when built, then lets put add or overwrite entries.
 */
package app.viewmodel

class MutableExtras(initialExtras: Extras) : Extras() {

    init {
        map.putAll(initialExtras.map)
    }

    override fun <T> get(key: ExtrasKey<T>): T? {
        return map[key] as T
    }

    fun <T> put(key: ExtrasKey<T>, t: T?) {
        map[key] = t
    }
}
