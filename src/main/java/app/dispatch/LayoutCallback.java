/*
 * Layout node applied to a RechargeFragment; its finish hook does nothing by default.
 */
package app.dispatch;

public interface LayoutCallback extends LayoutNode {
    void applyTo(RechargeFragment rechargeFragment);

    default void onLayoutFinished() {
    }
}
