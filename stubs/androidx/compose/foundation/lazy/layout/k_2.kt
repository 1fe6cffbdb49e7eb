/*
 * Stand-in for Compose Foundation's beyond-bounds scope of a lazy layout (internal to Compose)
 * under the renamed name that the app's merged code uses
 * (androidx.compose.foundation.lazy.layout.k_2): while the block runs, it tells whether more items
 * are left beyond the current interval in the direction.
 */
package androidx.compose.foundation.lazy.layout

import kotlin.jvm.internal.Ref

class k_2(
    private val local: l_2,
    private val interval: Ref.ObjectRef<h>,
    private val direction: Int,
) : l_2.Scope {
    override fun hasMoreContent(): Boolean = local.j(interval.element, direction)
}
