/*
 * Stand-in for Compose Foundation's pager pieces under the renamed names that the app's merged
 * code uses (pager): the pager state is the served Compose Foundation's own; a page size hands on
 * the served one (PageSize.FILL its Fill).
 */
package pager

typealias PagerState = androidx.compose.foundation.pager.PagerState

fun interface PageSize {
    /** The served pager's page size. */
    fun real(): androidx.compose.foundation.pager.PageSize

    companion object {
        @JvmField
        val FILL: PageSize = PageSize { androidx.compose.foundation.pager.PageSize.Fill }
    }
}
