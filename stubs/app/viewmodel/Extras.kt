/* Stand-in for AndroidX Lifecycle's CreationExtras and CreationExtras.Key under the renamed names
 * the app's copy of the view-model factory code uses (app.viewmodel.Extras, ExtrasKey; that copy
 * reads the map, which the served library keeps internal): values handed to a factory's create,
 * looked up by key. */
package app.viewmodel

abstract class Extras {
    val map: MutableMap<ExtrasKey<*>, Any?> = mutableMapOf()

    abstract operator fun <T> get(key: ExtrasKey<T>): T?
}

interface ExtrasKey<T>
