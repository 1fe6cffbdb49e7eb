/*
 * The coroutine that a tab of the flower products pager launches on the screen's scope
 * (app.ui.handler.ControllerCallLambda kind 1): it scrolls the products pager to the tapped page,
 * with the pager's animation. The completion given at construction is the continuation slot of a
 * compiled suspend lambda; launch supplies its own, so it is not kept.
 */
package app.flower.ui

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ProductPageLoadCoroutine(
    private val pagerState: PagerState,
    private val page: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(page)
    }
}
