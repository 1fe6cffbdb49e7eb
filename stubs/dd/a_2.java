/* Stand-in for FaceUnity's beauty kit CameraFacingEnum under the short name the app's merged
 * classes use (dd.a_2; the FaceUnity kit is not served here). */
package dd;

public enum a_2 {
    CAMERA_FRONT, CAMERA_BACK
}
