/*
 * Stand-in for Compose Foundation's horizontal pager layout under the renamed name that the app's
 * merged compiled-Compose code calls (pagerlayout.PagerLayout.pager): lays the pages out with the
 * served Compose Foundation's HorizontalPager, on the given w0 composer; each page's content is
 * composed through the app's ComposableContent with the w0 composer of the page.
 */
package pagerlayout

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp
import content.ComposableContent
import gestures.FlingBehavior
import layout.PaddingValuesImpl
import nestedscroll.NestedScrollConnection
import pager.PageSize
import pager.PagerState
import ui.Alignment
import ui.Modifier
import w0.ComposeCalls

object PagerLayout {

    @JvmStatic
    fun pager(
        modifier: Modifier,
        state: PagerState,
        contentPadding: PaddingValuesImpl,
        flingBehavior: FlingBehavior,
        userScrollEnabled: Boolean,
        pageSpacing: Float,
        pageSize: PageSize,
        pageNestedScrollConnection: NestedScrollConnection,
        verticalAlignment: Alignment,
        pageContent: ComposableContent,
        composer: w0.o_2,
        changed: Int,
        changed1: Int,
    ) {
        ComposeCalls.run(composer) {
            HorizontalPager(
                state = state,
                modifier = modifier,
                contentPadding = contentPadding,
                pageSize = pageSize.real(),
                pageSpacing = Dp(pageSpacing),
                verticalAlignment = verticalAlignment,
                flingBehavior = flingBehavior,
                userScrollEnabled = userScrollEnabled,
                pageNestedScrollConnection = pageNestedScrollConnection,
            ) { page ->
                pageContent.invoke(this, page, ComposeCalls.wrap(currentComposer), 0)
            }
        }
    }
}
