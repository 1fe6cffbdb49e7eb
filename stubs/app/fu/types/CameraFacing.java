/* Stand-in for FaceUnity's CameraFacingEnum under the renamed name the app's merged classes use
 * (app.fu.types.CameraFacing; the FaceUnity kit is not served here). */
package app.fu.types;

public enum CameraFacing {
    CAMERA_FRONT, CAMERA_BACK
}
