/*
 * Buffer image formats, each paired with the int code kept in value; the codes do not follow
 * ordinal order.
 */
package app.fu.types;

public enum FuImageFormat {

    // NV21
    FU_FORMAT_NV21_BUFFER(0x02),
    // RGBA
    FU_FORMAT_RGBA_BUFFER(0x04),
    // YUV420P
    FU_FORMAT_I420_BUFFER(0x0D),
    // YUV422P
    FU_FORMAT_YUV_BUFFER(0x00),
    ;

    public final int value;


    FuImageFormat(int value) {
        this.value = value;
    }
}
