/* Stand-in for FaceUnity's beauty kit FUTransformMatrixEnum under the short name the app's merged
 * classes use (dd.g_2; the FaceUnity kit is not served here): the rotations and flips a render
 * input can be given. */
package dd;

public enum g_2 {
    CCROT0, CCROT90, CCROT180, CCROT270,
    CCROT0_FLIPVERTICAL, CCROT0_FLIPHORIZONTAL, CCROT90_FLIPVERTICAL, CCROT90_FLIPHORIZONTAL
}
