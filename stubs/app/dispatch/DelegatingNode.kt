/*
 * Stand-in for Compose UI's DelegatingNode under the renamed name that the app's support code uses
 * (app.dispatch.DelegatingNode): the same node as app.nodetree.DelegatingElementNode.
 */
package app.dispatch

typealias DelegatingNode = app.nodetree.DelegatingElementNode
