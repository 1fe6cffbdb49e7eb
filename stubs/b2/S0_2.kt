/*
 * Stand-in for Compose UI's OnGloballyPositioned modifier element under the renamed name that the
 * app's code makes (b2.s0_2(callback, inspectorInfo)): the callback gets the layout's coordinates
 * each time its global position may have changed; the served ui library's onGloballyPositioned.
 */
@file:JvmName("S0_2")

package b2

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned

fun s0_2(callback: Function1<*, *>, inspectorInfo: Any?): Modifier {
    @Suppress("UNCHECKED_CAST")
    val onPositioned = callback as (LayoutCoordinates) -> Any?
    return Modifier.onGloballyPositioned { onPositioned(it) }
}
