/*
 * Layout node that maps one object to another.
 */
package app.dispatch;

public interface ObjectTransform extends LayoutNode {
    Object transform(Object obj);
}
