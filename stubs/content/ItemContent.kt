/*
 * Stand-in for a lazy list's content lambda (LazyListScope.() -> Unit) as the app's merged
 * compiled-Compose code passes it (content.ItemContent): adds the list's items to the scope.
 */
package content

import lazylist.ListScope

fun interface ItemContent {
    fun invoke(scope: ListScope)
}
