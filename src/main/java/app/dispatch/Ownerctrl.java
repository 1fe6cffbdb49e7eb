/*
 * The layout delegate of a node being placed (the app's copy of Compose's measure-pass delegate): the
 * chip (its coordinator) and the owner the node is attached to. A coordinator's placement scope is
 * its parent's, or, at the root, the owner's (requireHost).
 */
package app.dispatch;

public class Ownerctrl {
    /** A node's coordinator: its parent coordinator and the placement scope it places children in. */
    public static class Chip {
        public Chip parent;
        public Object placementScope;
    }

    /** The owner of an attached node and its root placement scope. */
    public static class Host {
        public Object placementScope;
    }

    public Chip chip = new Chip();
    public Object owner;

    public Chip chip() {
        return chip;
    }

    /** The owner as a Host; a node that is not attached has none. */
    public static Host requireHost(Object owner) {
        if (!(owner instanceof Host)) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return (Host) owner;
    }
}
