/*
 * A node of the app's layout tree (its copy of Compose's delegatable modifier node): the interfaces
 * of the node roles (drawing, pointer input, layout callbacks, value suppliers) extend it.
 */
package app.dispatch;

public interface LayoutNode {
}
