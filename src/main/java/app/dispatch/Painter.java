/*
 * Layout node that draws into a ChargeDialog.
 */
package app.dispatch;

public interface Painter extends LayoutNode {
    void draw(ChargeDialog chargeDialog);
}
