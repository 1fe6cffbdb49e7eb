/*
 * Stand-in for Compose UI's popup semantics under the renamed name that the app's compiled-Compose
 * code uses (e3.c_2.j): the semantics block that marks a layout as a popup.
 */
package e3

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.popup

object c_2 {
    @JvmField
    val j: Function1<SemanticsPropertyReceiver, Unit> = { it.popup() }
}
