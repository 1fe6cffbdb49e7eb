/*
 * Stand-in for Compose's Modifier under the renamed name that the app's support code uses
 * (app.ui.Modifier): the served ui library's own interface.
 */
package app.ui

typealias Modifier = androidx.compose.ui.Modifier
