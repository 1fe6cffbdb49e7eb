/*
 * Stand-in for Compose's Modifier under the renamed name that the app's code uses (i1.q_2): the
 * served ui library's own Modifier.
 */
package i1

typealias q_2 = androidx.compose.ui.Modifier
