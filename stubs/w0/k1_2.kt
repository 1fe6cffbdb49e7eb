/*
 * Stand-in for the Compose runtime's ProvidedValue under the renamed name that the app's code uses
 * (w0.k1_2, an element of the array given to CompositionLocalProvider): the served runtime's own
 * class.
 */
package w0

typealias k1_2 = androidx.compose.runtime.ProvidedValue<*>
