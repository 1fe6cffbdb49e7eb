/*
 * Stand-in for Compose Foundation's overscroll effect under the renamed name that the app's merged
 * compiled-Compose code uses (platform.EdgeEffects.remember): the served rememberOverscrollEffect,
 * made on a w0 composer; modifier() draws it (Modifier.overscroll).
 */
package platform

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.overscroll
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.ui.Modifier
import w0.ComposeCalls

class EdgeEffect(@JvmField val real: OverscrollEffect?) {
    fun modifier(): Modifier = Modifier.overscroll(real)
}

object EdgeEffects {
    @JvmStatic
    fun remember(composer: w0.o_2): EdgeEffect = EdgeEffect(ComposeCalls.value(composer) { rememberOverscrollEffect() })
}
