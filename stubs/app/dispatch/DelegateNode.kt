/* Stand-in name for Compose UI's DelegatingNode under the renamed name the app's merged layout
 * walk uses (app.dispatch.DelegateNode): the same node as app.nodetree.DelegatingElementNode. */
package app.dispatch

typealias DelegateNode = app.nodetree.DelegatingElementNode
