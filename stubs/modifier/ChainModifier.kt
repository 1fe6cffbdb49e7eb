/*
 * Stand-in for Compose UI's Modifier under the renamed name that the app's merged code uses
 * (modifier.ChainModifier): the served Modifier.
 */
package modifier

typealias ChainModifier = androidx.compose.ui.Modifier
