/*
 * Stand-in for Compose Foundation Layout's PaddingValues under the renamed name that the app's code
 * uses (k0.c0_2): the served library's own interface.
 */
package k0

typealias c0_2 = androidx.compose.foundation.layout.PaddingValues
