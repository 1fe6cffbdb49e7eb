/*
 * Stand-in for Compose UI's Modifier under the renamed name that the app's merged code uses
 * (ui.Modifier): the served Compose UI's own type.
 */
package ui

typealias Modifier = androidx.compose.ui.Modifier
