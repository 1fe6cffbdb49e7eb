/*
 * Stand-in for Compose UI's node traversal helpers (DelegatableNode.requireLayoutNode and the
 * MutableVector pop of the chain walks) under the renamed name that the app's merged code uses
 * (app.nodetree.NodeTraversal).
 */
package app.nodetree

import androidx.compose.ui.node.a_2
import app.collection.ObjectVector
import app.modifier.ElementNode

object NodeTraversal {

    /** The layout node that holds node; throws when the node is not attached. */
    @JvmStatic
    fun requireOwnerNode(node: ElementNode): a_2? =
        node.node.owner ?: throw IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?")

    /** Takes the last node off stack, or null when the stack is null or empty. */
    @JvmStatic
    fun popOrNull(stack: ObjectVector<ElementNode>?): ElementNode? =
        if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
}
