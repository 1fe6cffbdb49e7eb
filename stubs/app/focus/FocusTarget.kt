/*
 * Stand-in for Compose UI's FocusTargetNode under the renamed name that the app's merged code uses
 * (app.focus.FocusTarget): a node that can take focus and reads modifier locals (readLocal), its
 * own provided value or else the nearest ancestor's.
 */
package app.focus

import app.modifier.ElementNode

open class FocusTarget : ElementNode() {

    private val provided = HashMap<Any, Any?>()

    /** Provides value for key to this node and the nodes below it. */
    fun provideLocal(key: Any, value: Any?) {
        provided[key] = value
    }

    fun readLocal(key: Any): Any? {
        var current: ElementNode? = this
        while (current != null) {
            if (current is FocusTarget && current.provided.containsKey(key)) {
                return current.provided[key]
            }
            current = current.parent
        }
        var layoutNode = owner?.q()
        while (layoutNode != null) {
            var node: ElementNode? = layoutNode.v?.tail
            while (node != null) {
                if (node is FocusTarget && node.provided.containsKey(key)) {
                    return node.provided[key]
                }
                node = node.parent
            }
            layoutNode = layoutNode.q()
        }
        return null
    }
}
