/*
 * Layout node that receives pointer input events; both boolean hooks default to false.
 */
package app.dispatch;

import input.InputEvent;

public interface PointerModifier extends LayoutNode {
    void onPointerEvent(InputEvent event);

    boolean isTouchEnabled();

    default boolean onPreviewPointerEvent() {
        return false;
    }

    default boolean onPointerEvent() {
        return false;
    }
}
