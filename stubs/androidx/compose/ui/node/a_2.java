/* Stand-in for Compose UI's LayoutNode under the name the app gives it (the real class is internal
 * to Compose, so Kotlin code outside Compose can't name it): a node of the layout tree, attached
 * while it has an owner. */
package androidx.compose.ui.node;

public class a_2 {
    /** Makes a layout node (LayoutNode.Constructor). */
    public static final app.dispatch.NodeFactory G = app.dispatch.NodeFactory.NORMAL;

    /** The owner (the compose view) the node is attached to, or null. */
    public Object owner;

    /** The chain of modifier nodes (head and tail) of this layout node. */
    public app.nodetree.NodeChain v;

    /** The parent layout node, or null for the root. */
    public a_2 parent;

    /** The chain of modifier nodes (v), under its Kotlin property name (nodes). */
    public app.nodetree.NodeChain getNodes() {
        return v;
    }

    /** The node's own semantics configuration, collapsed from its semantics modifiers, or null. */
    public Object collapsedSemantics;

    /** The parent layout node, or null for the root. */
    public a_2 q() {
        return parent;
    }

    /** Whether the node is attached to an owner. */
    public boolean B() {
        return owner != null;
    }

    /** The node's measure/layout state as the layout delegate keeps it (state 5 is idle). */
    public static final class LayoutState {
        public int state = 5;
        public boolean measurePending;
        public boolean layoutPending;
    }

    /** Its layout delegate's state. */
    public LayoutState w = new LayoutState();

    /** Whether the node is deactivated (kept for reuse, not shown). */
    public boolean C;

    /** Whether the node has been placed by its parent. */
    public boolean placed = true;

    public boolean C() {
        return placed;
    }

    /** Whether its on-positioned callbacks are still to be dispatched. */
    public boolean B;

    /** The child layout nodes, in order. */
    public final app.collection.ObjectVector<a_2> children = new app.collection.ObjectVector<>(new a_2[16], 0);

    public app.collection.ObjectVector<a_2> t() {
        return children;
    }
}
