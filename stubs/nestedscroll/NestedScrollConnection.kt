/*
 * Stand-in for Compose UI's NestedScrollConnection under the renamed name that the app's merged
 * code uses (nestedscroll.NestedScrollConnection): the served Compose UI's own type.
 */
package nestedscroll

typealias NestedScrollConnection = androidx.compose.ui.input.nestedscroll.NestedScrollConnection
