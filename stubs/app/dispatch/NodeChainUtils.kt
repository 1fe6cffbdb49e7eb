/*
 * Stand-in for the MutableVector pop of Compose UI's node-chain walks under the renamed name that
 * the app's support code uses (app.dispatch.NodeChainUtils.pop): the last node taken off the stack,
 * or null when there is none (app.nodetree.NodeTraversal.popOrNull).
 */
package app.dispatch

import app.collection.ObjectVector
import app.modifier.ElementNode

object NodeChainUtils {
    @JvmStatic
    fun pop(stack: ObjectVector<ElementNode>?): ElementNode? = app.nodetree.NodeTraversal.popOrNull(stack)
}
