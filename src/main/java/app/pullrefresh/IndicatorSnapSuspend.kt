/*
 * Sets the header max offset to multiplier times velocityScale and the footer max offset to the
 * negative of offsetMultiplier times offsetScale.
 */
package app.pullrefresh

import kotlinx.coroutines.CoroutineScope

class IndicatorSnapSuspend(
    val state: PullRefreshState,
    val multiplier: Int,
    val velocityScale: Float,
    val offsetMultiplier: Int,
    val offsetScale: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val velocity = (multiplier * velocityScale).coerceAtLeast(1.0F)
        state.headerMaxOffset.m(velocity)
        // Unary minus applies after coerceAtLeast, so a product of 0 becomes 1 and then -1. The
        // footer value is never above -1.
        val offset = -(offsetMultiplier * offsetScale).coerceAtLeast(1.0F)
        state.footerMaxOffset.m(offset)
    }
}
