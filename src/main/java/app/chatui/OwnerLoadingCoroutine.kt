/*
 * Marks the pull-refresh state as refreshing, suspends until the view model refreshes, then clears
 * the flag.
 */
package app.chatui

import app.pullrefresh.PullRefreshState

internal suspend fun ownerLoadingCoroutine(
    loadingState: PullRefreshState,
    owner: FirstPageFragment,
    repo: FirstPageViewModel
) {
    loadingState.setRefreshing(true)
    repo.refresh()
    loadingState.setRefreshing(false)
}
