/*
 * Layout node that is told when it is detached.
 */
package app.dispatch;

public interface LayoutListener extends LayoutNode {

    void onDetached();
}
