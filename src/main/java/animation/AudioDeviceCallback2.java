/*
 * One change of a zoom view's matrix (ZoomLayout's MatrixUpdate as the app's zoom animation reads it):
 * the target zoom (NaN: leave the zoom), whether it may over-zoom, the target pan in content (pan) or
 * on-screen (scaledPan) coordinates, whether it may over-pan, the pivot, and whether listeners hear of
 * it.
 */
package animation;

import geometry.AbsolutePoint;
import geometry.ScaledPoint;

public final class AudioDeviceCallback2 {
    public final float zoom;
    public final boolean overZoom;
    public final AbsolutePoint pan;
    public final ScaledPoint scaledPan;
    public final boolean overPan;
    public final Float pivotX;
    public final Float pivotY;
    public final boolean notifyListeners;

    public AudioDeviceCallback2(float zoom, boolean overZoom, AbsolutePoint pan, ScaledPoint scaledPan, boolean overPan,
                                Float pivotX, Float pivotY, boolean notifyListeners) {
        this.zoom = zoom;
        this.overZoom = overZoom;
        this.pan = pan;
        this.scaledPan = scaledPan;
        this.overPan = overPan;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.notifyListeners = notifyListeners;
    }
}
