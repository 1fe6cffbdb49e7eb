/* Stand-in for the DisposableEffectResults of the app's merged lambdas under the short name they use
 * (androidx.compose.foundation.lazy.layout.y0_2): leaving the composition undoes what the effect did
 * to owner with item, by kind: 0 pins the item again (z0_2), 2 drops a tracked transition, 3 a child
 * transition, 4 an animation, 5 ends an interaction. */
package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.DisposableEffectResult;

public final class y0_2 implements DisposableEffectResult {
    public final int kind;
    public final Object owner;
    public final Object item;

    public y0_2(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 0:
                ((z0_2) owner).c.add(item);
                break;
            case 2:
                ((transition.TransitionTracker) owner).entries.remove(item);
                break;
            case 3:
                ((transition.TransitionGraph) owner).children.remove(item);
                break;
            case 4:
                ((transition.TransitionGraph) owner).animations.remove(item);
                break;
            case 5:
                ((effect.MutableStateHolder) owner).remove((interaction.InteractionEvent) item);
                break;
            default:
                break;
        }
    }
}
