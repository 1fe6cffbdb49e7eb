/*
 * Stand-in for Compose Foundation Layout's Arrangement values under the renamed name that the
 * app's code uses (k0.g_2): a Arrangement.Start, e Arrangement.Center; the served library's own.
 */
package k0

import androidx.compose.foundation.layout.Arrangement

object g_2 {
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val e: Arrangement.HorizontalOrVertical = Arrangement.Center
}
