/*
 * Stand-in for the Compose runtime's State under the renamed name that the app's code uses
 * (w0.a1_2): the served runtime's own interface.
 */
package w0

typealias a1_2 = androidx.compose.runtime.State<*>
