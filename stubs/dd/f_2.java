/* Stand-in for FaceUnity's beauty kit FUInputTextureEnum under the short name the app's merged
 * classes use (dd.f_2; the FaceUnity kit is not served here): the kind of an input texture. */
package dd;

public enum f_2 {
    FU_ADM_FLAG_COMMON_TEXTURE, FU_ADM_FLAG_EXTERNAL_OES_TEXTURE
}
