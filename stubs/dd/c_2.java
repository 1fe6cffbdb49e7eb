/* Stand-in for FaceUnity's beauty kit FUExternalInputEnum under the short name the app's merged
 * classes use (dd.c_2; the FaceUnity kit is not served here): where the render input comes from. */
package dd;

public enum c_2 {
    EXTERNAL_INPUT_TYPE_CAMERA, EXTERNAL_INPUT_TYPE_IMAGE, EXTERNAL_INPUT_TYPE_VIDEO
}
