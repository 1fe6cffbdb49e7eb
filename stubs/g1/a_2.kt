/*
 * Stand-in for Compose Foundation's items(list) content-type lambda under the short name the app's
 * merged code uses (g1.a_2, kind 1): with no content-type function given, every item's content
 * type is null (all items alike).
 */
package g1

class a_2(
    @JvmField val kind: Int,
    @JvmField val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
