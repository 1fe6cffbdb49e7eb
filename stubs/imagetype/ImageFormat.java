/*
 * Stand-in for Sketch's ImageType (me.panpf.sketch.decode; the library isn't served here) under
 * the renamed name the app imports: the image formats it decodes, with their mime types.
 */
package imagetype;

public enum ImageFormat {
    JPEG("image/jpeg"),
    PNG("image/png"),
    WEBP("image/webp"),
    GIF("image/gif"),
    BMP("image/bmp");

    public final String mimeType;

    ImageFormat(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getMimeType() {
        return mimeType;
    }

    /** The format of the given mime type (ignoring case), or null. */
    public static ImageFormat valueOfMimeType(String mimeType) {
        for (ImageFormat format : values()) {
            if (format.mimeType.equalsIgnoreCase(mimeType)) {
                return format;
            }
        }
        return null;
    }
}
