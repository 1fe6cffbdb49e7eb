/*
 * Stand-in for UltraSwipeRefresh's NestedScrollMode under the renamed name that the app's refresh
 * layout code uses (refresh.IndicatorSettings): how a header or footer moves with the pull.
 */
package refresh

typealias IndicatorSettings = com.king.ultraswiperefresh.NestedScrollMode
