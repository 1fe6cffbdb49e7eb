/*
 * Stand-in for Compose Foundation's LazyStaggeredGridItemScopeImpl under the renamed name that the
 * app's merged code uses (n0.w_2; a is the one instance): the scope of a staggered grid item's
 * content.
 */
package n0

class w_2 private constructor() {
    companion object {
        @JvmField
        val a = w_2()
    }
}
