/*
 * Stand-in for UltraSwipeRefresh's state under the renamed name that the app's refresh layout code
 * uses (refresh.SwipeRefreshState): the UltraSwipeRefresh stand-in's own state.
 */
package refresh

typealias SwipeRefreshState = com.king.ultraswiperefresh.UltraSwipeRefreshState
