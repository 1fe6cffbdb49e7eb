/*
 * The states of a pull: RefreshState for the header (pulling down, past the trigger once released,
 * refreshing) and LoadState for the footer (pulling up, past the trigger once released, loading).
 * PullRefreshState's companion recomputes both from the offset, the triggers and its flags.
 * dragScrollSuspend applies one drag delta of a PullRefreshNestedScrollConnection to its state.
 */
package app.pullrefresh

import androidx.compose.ui.geometry.Offset

enum class RefreshState {
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing
}

enum class LoadState {
    PullUpToLoad,
    ReleaseToLoad,
    Loading
}

/** Moves the connection's pull offset by the drag delta, scaled by its dragFactor. */
internal suspend fun dragScrollSuspend(available: Offset, connection: PullRefreshNestedScrollConnection) {
    DragOffsetLambda(connection.state, available.y * connection.dragFactor)()
}
