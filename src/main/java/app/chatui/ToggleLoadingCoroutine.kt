/*
 * Sets the loading flag while the view model loads more items, then clears it.
 */
package app.chatui

import app.pullrefresh.PullRefreshState

internal suspend fun toggleLoadingCoroutine(
    state: PullRefreshState,
    repo: FirstPageViewModel
) {
    state.getLoading().value = true
    repo.loadMore()
    state.getLoading().value = false
}
