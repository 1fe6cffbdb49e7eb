/*
 * Marker node that prints as "<tail>", with attached tracking the onAttach and onDetach calls.
 */
package app.dispatch;

import modifier.ModifierNode;

public final class TailNode extends ModifierNode {
    public boolean attached;

    @Override
    public final String toString() {
        return "<tail>";
    }

    @Override
    public final void onAttach() {
        this.attached = true;
    }

    @Override
    public final void onDetach() {
        this.attached = false;
    }
}
