/*
 * Stand-in for Compose Foundation's scrollable modifier under the renamed name that the app's
 * merged compiled-Compose code calls (androidx.compose.foundation.gestures.a_2): c is the served
 * Modifier.scrollable with the overscroll effect of platform.EdgeEffects.
 */
package androidx.compose.foundation.gestures

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import platform.EdgeEffect

object a_2 {

    @JvmStatic
    fun c(
        modifier: Modifier,
        state: ScrollableState,
        orientation: Orientation,
        overscroll: EdgeEffect,
        enabled: Boolean,
        reverseDirection: Boolean,
        flingBehavior: FlingBehavior,
        interactionSource: MutableInteractionSource,
    ): Modifier = modifier.scrollable(
        state = state,
        orientation = orientation,
        overscrollEffect = overscroll.real,
        enabled = enabled,
        reverseDirection = reverseDirection,
        flingBehavior = flingBehavior,
        interactionSource = interactionSource,
    )
}
