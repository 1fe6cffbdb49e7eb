/*
 * Stand-in for Compose Foundation's KeyboardActions companion under the renamed name that the app's
 * code uses (q0.c1_2.a, KeyboardActions.Default: no action handlers).
 */
package q0

import androidx.compose.foundation.text.KeyboardActions

object c1_2 {

    @JvmField
    val a: KeyboardActions = KeyboardActions.Default
}
