/* Stand-in for Compose UI's node helpers (DelegatableNode.requireCoordinator and the traversal
 * stack pop) under the renamed name the app's merged layout walk uses: requireCoordinator gives
 * the coordinates of the layout node a modifier node is attached to (failing while detached), pop
 * takes the last node off a traversal stack (null when there is none). */
package app.dispatch

import app.collection.ObjectVector
import app.modifier.ElementNode

object NodeUtils {
    @JvmStatic
    fun requireCoordinator(node: ElementNode, kind: Int): Any {
        return node.owner ?: throw IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?")
    }

    @JvmStatic
    fun pop(stack: ObjectVector<ElementNode>?): ElementNode? {
        if (stack == null || stack.isEmpty()) {
            return null
        }
        return stack.removeAt(stack.size - 1)
    }
}
