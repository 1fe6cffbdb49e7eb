/*
 * Stand-in for a lazy-list content lambda of the app's merged Compose code under its short name
 * (q2.j_2, kind 7): it declares one item per entry of the list model (zb.n_2), each shown by the
 * model's item content, in the screen (zb.m_2) that the list belongs to.
 */
package q2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import w0.ComposeCalls

class j_2(
    @JvmField val kind: Int,
    @JvmField val list: zb.n_2,
    @JvmField val screen: zb.m_2,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val entries = list.items
        val content = list.itemContent ?: return
        scope.items(entries.size) { index ->
            content.invoke(entries[index], ComposeCalls.wrap(currentComposer), 0)
        }
    }
}
