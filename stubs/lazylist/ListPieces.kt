/*
 * Stand-in for Compose Foundation's lazy list pieces (internal to Compose) under the renamed names
 * that the app's merged code uses (lazylist): the list's semantics state (scroll position for
 * accessibility), its beyond-bounds state (what the beyond-bounds layout asks of the list), the
 * items scope that the list content fills, and the item provider that composes those items.
 */
package lazylist

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.BeyondBoundsState
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import w0.ComposeCalls

/** LazyLayoutSemanticState of a list: the position as items scrolled, and the largest one. */
class ListSemanticsState(private val state: ListState) {
    fun position(): Float = state.firstVisibleItemIndex + state.firstVisibleItemScrollOffset / 1000f

    fun maxPosition(): Float = (state.itemCount - 1).coerceAtLeast(0).toFloat()
}

/** LazyLayoutBeyondBoundsState of a list. */
class ListBeyondBoundsState(private val state: ListState) : BeyondBoundsState {
    override fun b(): Int = state.itemCount

    override fun d(): Boolean = state.lastVisibleItemIndex >= 0

    override fun e(): Int = state.firstVisibleItemIndex

    override fun f(): Int = state.lastVisibleItemIndex

    override fun c() = state.remeasure()
}

/** Composes one item: its index, the w0 composer and the changed flags. */
fun interface ListItem {
    fun invoke(index: Int, composer: w0.o_2, changed: Int)
}

/** LazyListScope: the list content adds its items here. */
class ListScope {
    internal val keys = ArrayList<Any?>()
    internal val contents = ArrayList<ListItem>()

    /** One item. */
    fun item(key: Any?, content: ListItem) {
        keys.add(key)
        contents.add(content)
    }

    /** count items, item i keyed by key(i) when a key function is given. */
    fun items(count: Int, key: ((Int) -> Any)?, content: ListItem) {
        for (i in 0 until count) {
            keys.add(key?.invoke(i))
            contents.add(ListItem { _, composer, changed -> content.invoke(i, composer, changed) })
        }
    }
}

/** LazyListItemProvider: the items that the content adds, composed on demand by the LazyLayout. */
@OptIn(ExperimentalFoundationApi::class)
class ListItemProvider(content: (ListScope) -> Unit) : LazyLayoutItemProvider {
    private val scope = ListScope().also(content)

    override val itemCount: Int
        get() = scope.contents.size

    override fun getKey(index: Int): Any = scope.keys[index] ?: super.getKey(index)

    @Composable
    override fun Item(index: Int, key: Any) {
        scope.contents[index].invoke(index, ComposeCalls.wrap(currentComposer), 0)
    }
}
