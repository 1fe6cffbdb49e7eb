/*
 * Stand-in for Compose Foundation's LazyColumn under the renamed name that the app's
 * compiled-Compose code uses (l0.f_2.a): a vertically scrolling list of the items that the content
 * declares, with the compiler's default mask (bit n set: parameter n takes its default), on the
 * served LazyColumn.
 */
package l0

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import w0.ComposeCalls

object f_2 {

    @JvmStatic
    fun a(
        modifier: Modifier?,
        state: LazyListState?,
        contentPadding: PaddingValues?,
        reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean,
        content: Function1<*, *>,
        composer: w0.o_2,
        changed: Int,
        defaults: Int,
    ) {
        fun given(bit: Int) = (defaults and (1 shl bit)) == 0
        @Suppress("UNCHECKED_CAST")
        val declare = content as (LazyListScope) -> Any?
        ComposeCalls.run(composer) {
            val listState = if (given(1) && state != null) state else rememberLazyListState()
            val fling = if (given(6) && flingBehavior != null) flingBehavior else null
            val mod = if (given(0) && modifier != null) modifier else Modifier
            val padding = if (given(2) && contentPadding != null) contentPadding else PaddingValues(0.dp)
            val reverse = given(3) && reverseLayout
            val arrangement = if (given(4) && verticalArrangement != null) verticalArrangement
                else if (reverse) Arrangement.Bottom else Arrangement.Top
            val alignment = if (given(5) && horizontalAlignment != null) horizontalAlignment else Alignment.Start
            val scrollEnabled = if (given(7)) userScrollEnabled else true
            if (fling != null) {
                LazyColumn(mod, listState, padding, reverse, arrangement, alignment, fling, scrollEnabled) { declare(this) }
            } else {
                LazyColumn(
                    modifier = mod, state = listState, contentPadding = padding, reverseLayout = reverse,
                    verticalArrangement = arrangement, horizontalAlignment = alignment,
                    userScrollEnabled = scrollEnabled,
                ) { declare(this) }
            }
        }
    }
}
