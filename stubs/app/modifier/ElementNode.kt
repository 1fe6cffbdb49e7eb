/*
 * Stand-in for Compose UI's Modifier.Node (internal node chain of a layout node) under the
 * renamed name that the app's merged code uses (app.modifier.ElementNode): its place in the chain
 * (parent towards the head, child towards the tail), the kinds of node it is (kindSet) and below
 * it (childKindSet), as bit sets, and whether it is attached.
 */
package app.modifier

open class ElementNode {
    @JvmField
    var parent: ElementNode? = null

    @JvmField
    var child: ElementNode? = null

    @JvmField
    var kindSet: Int = 0

    @JvmField
    var childKindSet: Int = 0

    @JvmField
    var isAttached: Boolean = false

    /** The kinds of this node (kindSet) under the name the app's merged code reads. */
    val kinds: Int
        get() = kindSet

    /** The kinds of this node and the nodes below it (childKindSet), as the merged code reads them. */
    val aggregateKinds: Int
        get() = childKindSet

    /** The kinds of this node and the nodes below it, under Compose's own name (aggregateChildKindSet). */
    val aggregateChildKindSet: Int
        get() = childKindSet

    /** The node itself (a delegate's node is its delegating node). */
    open val node: ElementNode
        get() = this

    /** The layout node whose chain holds this node, or null while detached. */
    @JvmField
    var owner: androidx.compose.ui.node.a_2? = null
}
