/*
 * Adapts a LayoutListener to Flagged by reporting whether the owner's modifier node is active.
 */
package app.dispatch;

import modifier.ModifierNode;

public final class FlaggedWrapper implements Flagged {
    public static final AudioDeviceCallback2 flaggedCallback = AudioDeviceCallback2.FLAGGED_CALLBACK;
    public final LayoutListener owner;

    public FlaggedWrapper(LayoutListener layoutListener) {
        owner = layoutListener;
    }

    @Override
    public final boolean isFlagged() {
        // The owner must be a ModifierNode, or this cast throws ClassCastException.
        return ((ModifierNode) owner).node.active;
    }
}
