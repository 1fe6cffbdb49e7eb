/*
 * Stand-in for Compose UI's SemanticsNode under the renamed name that the app's support code makes
 * (app.util.FocusTarget): the semantics of a layout node, from its outermost semantics modifier
 * node, whether descendants' semantics merge into it, the layout node and its own (unmerged)
 * semantics configuration.
 */
package app.util

class FocusTarget(
    @JvmField val outerSemanticsNode: app.modifier.ElementNode,
    @JvmField val mergingEnabled: Boolean,
    @JvmField val layoutNode: androidx.compose.ui.node.a_2,
    @JvmField val unmergedConfig: Any,
)
