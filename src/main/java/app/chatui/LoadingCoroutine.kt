/*
 * Keeps the pull-refresh state marked as refreshing while the view model refreshes.
 */
package app.chatui

import app.pullrefresh.PullRefreshState

internal suspend fun loadingCoroutine(loadingState: PullRefreshState, repo: FirstPageViewModel) {
    loadingState.setRefreshing(true)
    repo.refresh()
    loadingState.setRefreshing(false)
}
