/*
 * Click or refresh callback that starts a coroutine in the given scope. Kind 0 runs a full
 * refresh, and any other kind loads the next page.
 */
package app.chatui

import app.pullrefresh.PullRefreshState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchLambda(
    private val scope: CoroutineScope,
    private val loadingState: PullRefreshState,
    private val repo: FirstPageViewModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // launch returns at once, so the callback never waits for the load to finish.
                scope.launch { loadingCoroutine(loadingState, repo) }
                return
            }

            else -> {
                scope.launch { toggleLoadingCoroutine(loadingState, repo) }
                return
            }
        }
    }
}
