/* Stand-in for FaceUnity's beauty kit FUInputBufferEnum under the short name the app's merged
 * classes use (dd.e_2; the FaceUnity kit is not served here): the pixel format of an input buffer. */
package dd;

public enum e_2 {
    FU_FORMAT_NV21_BUFFER, FU_FORMAT_I420_BUFFER, FU_FORMAT_RGBA_BUFFER
}
