/*
 * Texture input flags with their int codes in value. The nonzero codes are the distinct bits 1, 4
 * and 8, and the common texture is 0.
 */
package app.fu.types;

public enum FuAdmFlag {
  // RGBA 格式
  FU_ADM_FLAG_COMMON_TEXTURE(0x00),
  // TEXTURE_EXT (OES) 格式
  FU_ADM_FLAG_EXTERNAL_OES_TEXTURE(0x01),
  // supply handle of YUV420
  FU_ADM_FLAG_NV21_TEXTURE(0x04),
  // YUV420
  FU_ADM_FLAG_I420_TEXTURE(0x08),
  ;

  public final int value;


  FuAdmFlag(int value) {
    this.value = value;
  }

}
