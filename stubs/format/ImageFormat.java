/* Stand-in for Sketch's ImageType under the renamed name the app's merged classes use
 * (format.ImageFormat; Sketch is not served on Maven Central): the image formats known by MIME
 * type; fromMimeType answers null for others. */
package format;

public enum ImageFormat {
    JPEG("image/jpeg"), PNG("image/png"), WEBP("image/webp"), GIF("image/gif"), BMP("image/bmp");

    public final String mimeType;

    ImageFormat(String mimeType) {
        this.mimeType = mimeType;
    }

    public static ImageFormat fromMimeType(String mimeType) {
        if (mimeType == null) return null;
        for (ImageFormat f : values()) {
            if (f.mimeType.equalsIgnoreCase(mimeType)) return f;
        }
        return null;
    }
}
