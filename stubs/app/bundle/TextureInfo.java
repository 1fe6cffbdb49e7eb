/* Stand-in for FaceUnity kit's texture image data (the beauty SDK can't be had here) under the renamed
 * name the app uses (app.bundle.TextureInfo): an image's size and raw pixel bytes. */
package app.bundle;

public class TextureInfo {
    public final int width;
    public final int height;
    public final byte[] bytes;

    public TextureInfo(int width, int height, byte[] bytes) {
        this.width = width;
        this.height = height;
        this.bytes = bytes;
    }
}
