/*
 * Stand-in for AndroidX Navigation's Navigator.Name annotation (Google's repository is not
 * reachable here) under the renamed name the app's support code uses (app.navigation.NavigatorName):
 * the name a navigator class is known by.
 */
package app.navigation

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class NavigatorName(val value: String)
