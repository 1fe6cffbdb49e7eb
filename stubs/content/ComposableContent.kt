/*
 * Stand-in for a pager's page content lambda as the app's merged compiled-Compose code passes it
 * (content.ComposableContent): composes the page with the given index in the pager's scope, on a
 * w0 composer with the changed flags.
 */
package content

fun interface ComposableContent {
    fun invoke(scope: Any, page: Int, composer: w0.o_2, changed: Int)
}
