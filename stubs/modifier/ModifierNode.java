/* Stand-in for Compose UI's Modifier.Node under the renamed name the app's copy of Compose's node code
 * uses (modifier.ModifierNode): one node of a modifier chain; node is the node itself (a delegate's is
 * its delegator's), active while it is attached. */
package modifier;

public abstract class ModifierNode {
    public ModifierNode node = this;
    public ModifierNode parent;
    public ModifierNode child;
    public boolean active;

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onReset() {
    }

    public final void markAsAttached() {
        active = true;
        onAttach();
    }

    public final void markAsDetached() {
        onDetach();
        active = false;
    }
}
