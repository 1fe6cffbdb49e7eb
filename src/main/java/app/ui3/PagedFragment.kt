/*
 * A list screen that pages its server requests: app.ui3.CallbackDispatcher (kind 0) advances page
 * on load-more and resets it to 1 on pull-to-refresh, then asks for that page with the
 * "loadmore" or "refresh" tag.
 */
package app.ui3

interface PagedFragment {
    /** The page the next request asks for, starting at 1. */
    var page: Int

    /** Requests the current page; desc is "refresh" or "loadmore". */
    fun loadPage(desc: String)
}
