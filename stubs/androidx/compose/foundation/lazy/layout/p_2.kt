/*
 * Stand-in for Compose Foundation's lazy layout modifiers under the renamed name that the app's
 * merged compiled-Compose code calls (androidx.compose.foundation.lazy.layout.p_2): l is
 * lazyLayoutSemantics (the scroll position and range for accessibility along the axis), k the
 * beyond-bounds modifier; the served Compose keeps its beyond-bounds layout internal, so k leaves
 * the modifier as it is. c is LazySaveableStateHolderProvider (internal to Compose): it composes the
 * content (the app's composable lambda of (holder, composer, changed)) with a remembered
 * saveable-state holder, so each item's saved state survives it leaving the screen.
 */
package androidx.compose.foundation.lazy.layout

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.horizontalScrollAxisRange
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.verticalScrollAxisRange
import lazylist.ListSemanticsState

object p_2 {

    @JvmStatic
    fun l(
        modifier: Modifier,
        itemProvider: Any?,
        state: ListSemanticsState,
        orientation: Orientation,
        userScrollEnabled: Boolean,
        reverseScrolling: Boolean,
        composer: w0.o_2,
    ): Modifier = modifier.semantics {
        val range = ScrollAxisRange(
            value = { state.position() },
            maxValue = { state.maxPosition() },
            reverseScrolling = reverseScrolling,
        )
        if (orientation == Orientation.Vertical) {
            verticalScrollAxisRange = range
        } else {
            horizontalScrollAxisRange = range
        }
    }

    @JvmStatic
    fun k(
        modifier: Modifier,
        state: BeyondBoundsState,
        info: BeyondBoundsInfo,
        reverseLayout: Boolean,
        layoutDirection: androidx.compose.ui.unit.LayoutDirection,
        orientation: Orientation,
        enabled: Boolean,
        composer: w0.o_2,
    ): Modifier = modifier

    @JvmStatic
    fun c(content: e1.o_2, composer: w0.o_2, changed: Int) {
        w0.ComposeCalls.run(composer) {
            val holder = androidx.compose.runtime.saveable.rememberSaveableStateHolder()
            content.invoke(holder, w0.ComposeCalls.wrap(androidx.compose.runtime.currentComposer), 0)
        }
    }
}
