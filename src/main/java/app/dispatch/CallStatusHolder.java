/*
 * The coordinator that measures and places a node (the app's copy of Compose's NodeCoordinator): its
 * measured size and whether it is attached.
 */
package app.dispatch;

public interface CallStatusHolder {
    long getSize();

    boolean isAttached();
}
