/* Stand-in name for Compose UI's Modifier.Node under the renamed name the app's merged layout walk
 * uses (app.modifier.ModifierNode): the same node as app.modifier.ElementNode. */
package app.modifier

typealias ModifierNode = ElementNode
