/*
 * Stand-in for Compose Foundation's LazyListItemProvider under the renamed name that the app's
 * merged code uses (l0.q_2): b the list's interval content, c the item scope that each item's
 * content is composed in.
 */
package l0

class q_2(
    @JvmField val b: LazyListIntervalContent,
    @JvmField val c: Any?,
)
