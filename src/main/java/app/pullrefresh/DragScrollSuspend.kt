/*
 * Converts delayMillis into a drag distance and applies it to the wrapped pull-refresh state
 * through DragOffsetLambda, inside the state's mutator mutex.
 */
package app.pullrefresh

import androidx.compose.foundation.MutatePriority
import g0.j1_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class DragScrollSuspend(
    val delayMillis: Long,
    val state: PullRefreshNestedScrollConnection,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The factor from n1.c_2.e is scaled by dragMultiplier, and the result becomes
        // DragOffsetLambda's offset.
        val factorOffset = n1.c_2.e(delayMillis)
        val offset = factorOffset * state.dragFactor
        // This drag shares mutatorMutex with the reset in RefreshStateSuspend, which runs at
        // PreventUserInput rather than UserInput.
        val pullRefreshState = state.state
        // Applies the drag under the state's mutex with user-input priority.
        coroutineScope(
            j1_2(
                MutatePriority.UserInput,
                pullRefreshState.mutatorMutex,
                DragOffsetLambda(pullRefreshState, offset, null),
                null
            ) as suspend CoroutineScope.() -> Any?
        )
    }
}
