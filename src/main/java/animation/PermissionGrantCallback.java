/*
 * A zoom view's matrix controller (ZoomLayout's MatrixController as the app's animations use it):
 * tracks the animators it runs, while any is running the state controller holds the animating state,
 * and when the last one ends or is cancelled it goes back to 0 (idle). applyUpdate fills a new update
 * holder (newUpdate) with the given block and applies it (apply). The holder is an EffectState, whose
 * fields carry the update: intensity the zoom, active over-zoom, outputTexture the pan (content
 * coordinates), inputTexture the scaled pan, muted pan-relative, looping over-pan, startTime and
 * endTime the pivot, visible whether listeners are told.
 */
package animation;

import android.animation.Animator;

import java.util.ArrayList;

public abstract class PermissionGrantCallback {
    /** Told the state: 0 idle, else animating. */
    public interface StateController {
        void setState(int state);
    }

    public final ArrayList<Animator> animators = new ArrayList<>();
    public StateController stateController;

    public PermissionGrantCallback(StateController stateController) {
        this.stateController = stateController;
    }

    /** Tracks animator and puts the state controller into state while it runs. */
    public void track(Animator animator, int state) {
        animators.add(animator);
        stateController.setState(state);
    }

    /** A new, empty update holder. */
    protected abstract Object newUpdate();

    /** Applies the filled update holder to the matrix. */
    protected abstract void apply(Object update);

    public void applyUpdate(kotlin.jvm.functions.Function1<Object, ?> block) {
        Object update = newUpdate();
        block.invoke(update);
        apply(update);
    }
}
