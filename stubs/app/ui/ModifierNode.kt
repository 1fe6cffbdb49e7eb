/*
 * Stand-in for Compose UI's Modifier.Node under the renamed name that the app's support code uses
 * (app.ui.ModifierNode): the same node as app.modifier.ElementNode, the name the app's other merged
 * code uses.
 */
package app.ui

typealias ModifierNode = app.modifier.ElementNode
