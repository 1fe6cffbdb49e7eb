/*
 * Stand-in for Compose Foundation's KeyboardOptions under the renamed name that the app's code uses
 * (q0.d1_2): the served library's own class.
 */
package q0

typealias d1_2 = androidx.compose.foundation.text.KeyboardOptions
