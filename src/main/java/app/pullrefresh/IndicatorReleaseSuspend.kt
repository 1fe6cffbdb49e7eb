/*
 * Sets the header trigger offset to velocityScale times multiplier and the footer trigger offset
 * to its negated counterpart. No floor is applied, so zero inputs give 0.
 */
package app.pullrefresh

import kotlinx.coroutines.CoroutineScope

class IndicatorReleaseSuspend(
    val state: PullRefreshState,
    val multiplier: Int,
    val velocityScale: Float,
    val offsetMultiplier: Int,
    val offsetScale: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val velocity = velocityScale * multiplier
        state.headerTriggerOffset.m(velocity)
        val offset = -offsetScale * offsetMultiplier
        state.footerTriggerOffset.m(offset)
    }
}
