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

    /** The parent layout node, or null for the root. */
    public a_2 q() {
        return parent;
    }

    /** Whether the node is attached to an owner. */
    public boolean B() {
        return owner != null;
    }
}
