/*
 * Declares a map with untyped keys and values that can also hand out a PermissionGrantCallback
 * view.
 */
package app.collect

interface TypedMap : Map<Any, Any> {
    fun mapView(): PermissionGrantCallback
}
