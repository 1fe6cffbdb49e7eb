/*
 * Stand-in for Compose UI's NodeChain under the renamed name that the app's merged code reaches
 * through a layout node (androidx.compose.ui.node.a_2.v): the head and tail of the layout node's
 * modifier node chain.
 */
package app.nodetree

import app.modifier.ElementNode

class NodeChain(@JvmField val head: ElementNode, @JvmField val tail: ElementNode)
