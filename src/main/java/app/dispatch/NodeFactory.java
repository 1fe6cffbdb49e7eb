/*
 * Makes the layout nodes of the app's composition (the app's copy of Compose's LayoutNode constructors):
 * NORMAL makes a node that lays out, VIRTUAL one that only groups its children.
 */
package app.dispatch;

import androidx.compose.ui.node.a_2;

import kotlin.jvm.functions.Function0;

public final class NodeFactory implements Function0<a_2> {
    public static final NodeFactory NORMAL = new NodeFactory(false);
    public static final NodeFactory VIRTUAL = new NodeFactory(true);

    public final boolean virtual;

    private NodeFactory(boolean virtual) {
        this.virtual = virtual;
    }

    @Override
    public a_2 invoke() {
        return new a_2();
    }
}
