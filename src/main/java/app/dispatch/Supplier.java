/*
 * Layout node that supplies a single value on request.
 */
package app.dispatch;

public interface Supplier extends LayoutNode {
    Object getValue();
}
