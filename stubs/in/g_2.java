/* Stand-in for Sketch's ImageAttrs under the name the app uses: the MIME type, size and EXIF
 * orientation of the image a request decodes. */
package in;

public class g_2 {
    public final String mimeType;
    public final int width;
    public final int height;
    public final int exifOrientation;

    public g_2(String mimeType, int width, int height, int exifOrientation) {
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
        this.exifOrientation = exifOrientation;
    }
}
