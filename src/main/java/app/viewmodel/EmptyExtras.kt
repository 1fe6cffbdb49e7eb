/*
 * Extras singleton that holds nothing and returns null for every key.
 */
package app.viewmodel

object EmptyExtras : Extras() {
    override fun <T> get(key: ExtrasKey<T>): T? = null
}
