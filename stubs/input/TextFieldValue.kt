/*
 * Stand-in for Compose UI's TextFieldValue under the renamed name that the app's merged code uses
 * (input.TextFieldValue): the served Compose UI's own type.
 */
package input

typealias TextFieldValue = androidx.compose.ui.text.input.TextFieldValue
