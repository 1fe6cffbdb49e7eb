/*
 * Stand-in for the Compose runtime's effects under the renamed name that the app's compiled-Compose
 * code calls (w0.m0_2): e is SideEffect, run by the served runtime after the composition is
 * applied.
 */
package w0

import androidx.compose.runtime.InternalComposeApi

object m0_2 {

    /** SideEffect: effect runs once the current composition has been applied. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun e(effect: () -> Unit, composer: o_2) {
        (composer as s_2).real.recordSideEffect(effect)
    }
}
