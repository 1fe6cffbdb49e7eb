/*
 * Stand-in for Compose UI's DelegatingNode under the renamed name that the app's merged code uses
 * (app.nodetree.DelegatingElementNode): a node that delegates to a chain of other nodes, the first
 * of which is delegate (the rest follow through child).
 */
package app.nodetree

import app.modifier.ElementNode

open class DelegatingElementNode : ElementNode() {
    @JvmField
    var delegate: ElementNode? = null
}
