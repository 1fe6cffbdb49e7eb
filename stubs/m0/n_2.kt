/*
 * Stand-in for Compose Foundation's LazyGridItemScopeImpl under the renamed name that the app's
 * merged code uses (m0.n_2; a is the one instance): the scope of a lazy grid item's content.
 */
package m0

class n_2 private constructor() {
    companion object {
        @JvmField
        val a = n_2()
    }
}
