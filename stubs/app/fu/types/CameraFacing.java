/* Stand-in for FaceUnity's CameraFacingEnum (the beauty SDK can't be had here) under the renamed name
 * the app uses (app.fu.types.CameraFacing): which camera took a frame, as the int the app's preview
 * frames carry. */
package app.fu.types;

public final class CameraFacing {
    public static final int CAMERA_BACK = 0;
    public static final int CAMERA_FRONT = 1;

    private CameraFacing() {
    }
}
