/*
 * Stand-ins for Compose UI's small accessibility records under the short names the app's merged
 * classes use (androidx.compose.ui.platform.d0_2, o2_2, n2_2, h0_2; the served desktop artifacts do
 * not have the Android accessibility delegate): d0_2 is a copy of a semantics node taken at the last
 * check (its node, its config and the ids of its children that were shown), o2_2 a current node
 * with its bounds, n2_2 the observation of one scrollable node (its old positions and current
 * ranges), and h0_2 the block whose reads the snapshot observer watches for that node.
 */
package androidx.compose.ui.platform

import android.graphics.Rect
import androidx.compose.ui.semantics.ScrollAxisRange
import semantics.A11yConfig
import semantics.A11yNode

/** A semantics node as it was at the last check. */
class d0_2(node: A11yNode, currentNodes: Map<Int, o2_2>) {
    @JvmField val a: A11yNode = node
    @JvmField val b: A11yConfig = node.unmergedConfig
    @JvmField val c: MutableSet<Int> = LinkedHashSet()

    init {
        for (child in node.children) {
            if (currentNodes.containsKey(child.id)) c.add(child.id)
        }
    }
}

/** A current semantics node and its bounds on screen. */
class o2_2(@JvmField val a: A11yNode, @JvmField val b: Rect)

/** The observation of one scrollable node: a its id, b all observations, c/d old x/y, e/f ranges. */
class n2_2(@JvmField val b: MutableList<n2_2>, @JvmField val a: Int) {
    @JvmField var c: Float? = null
    @JvmField var d: Float? = null
    @JvmField var e: ScrollAxisRange? = null
    @JvmField var f: ScrollAxisRange? = null
}

/** Reads the node's scroll values (so the observer sees them) and sends a scroll event on change. */
class h0_2(@JvmField val a: n2_2, @JvmField val b: AndroidComposeViewAccessibilityDelegateCompat) : () -> Unit {
    override fun invoke() {
        b.sendScrollEventIfNeeded(a)
    }
}
