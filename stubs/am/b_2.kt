/*
 * Stand-in for Compose Foundation's items(list, key) key lambda under the short name the app's
 * merged code uses (am.b_2, kind 15): the key of the item at an index is the key selector's key of
 * the list's element there.
 */
package am

class b_2(
    @JvmField val kind: Int,
    @JvmField val selector: Function1<*, *>,
    @JvmField val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        @Suppress("UNCHECKED_CAST")
        return (selector as (Any?) -> Any).invoke(items[index])
    }
}
