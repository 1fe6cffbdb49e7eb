/*
 * The placed coordinates a layout-callback node is given (the app's copy of Compose's
 * LayoutCoordinates): size (packed), attachment and the position in the root.
 */
package app.dispatch;

public interface RechargeFragment {
    long getSize();

    boolean isAttached();

    long positionInRoot();
}
