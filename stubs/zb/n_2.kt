/*
 * Stand-in for a list model of the app's merged Compose code under its short name (zb.n_2): the
 * entries (items) that a lazy column of the screen (zb.m_2) shows, and how one entry is shown
 * (itemContent, a composable lambda of (entry, w0 composer, changed)), set by its maker.
 */
package zb

class n_2 {
    @JvmField
    var items: List<Any?> = emptyList()

    @JvmField
    var itemContent: Function3<Any?, Any?, Any?, Any?>? = null
}
