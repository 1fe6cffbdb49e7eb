/*
 * Layout node that draws into a ChargeDialog.
 */
package app.dispatch;

public interface Painter extends LayoutNode {
    void draw(ChargeDialog chargeDialog);

    /** Told of the node's coordinates once it has been placed (nothing by default). */
    default void onPositioned(Object coordinates) {
    }
}
