/*
 * Pointer-aware node whose attach and detach defaults both call update. Hover handling and
 * pointer-target status are off unless overridden.
 */
package app.dispatch;

import androidx.compose.ui.input.pointer.PointerEvent;
import pointer.PointerPass;

public interface Attachable extends LayoutNode {
    void pointerHit(PointerEvent event, PointerPass pass, long size);

    void update();

    default boolean canHandleHover() {
        return false;
    }

    default void onAttach() {
        update();
    }

    default void onDetach() {
        update();
    }

    default boolean isPointerTarget() {
        return false;
    }
}
