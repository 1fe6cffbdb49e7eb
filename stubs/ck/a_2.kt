/*
 * Stand-in for Compose Foundation Layout's Spacer under the renamed name that the app's
 * compiled-Compose code uses (ck.a_2.b(composer, modifier)): an empty layout that takes the
 * modifier's size (and draws what the modifier draws), on the served Spacer.
 */
package ck

import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier
import w0.ComposeCalls

object a_2 {

    @JvmStatic
    fun b(composer: w0.o_2, modifier: Modifier?) {
        val mod = modifier ?: Modifier
        ComposeCalls.run(composer) { Spacer(mod) }
    }
}
