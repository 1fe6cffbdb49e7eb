/*
 * Stand-in for AndroidX Navigation's NavigatorProvider name cache under the renamed name the app's
 * support code uses (app.navigation.NavigatorRegistry.names): navigator classes by the names read
 * from their annotation.
 */
package app.navigation

object NavigatorRegistry {
    @JvmField
    val names: MutableMap<Class<*>, String?> = HashMap()
}
