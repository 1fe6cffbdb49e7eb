/* Stand-in for FaceUnity's FURenderInputData.FUTexture (the beauty SDK can't be had here) under the
 * renamed name the app uses (frame.TextureBuffer): the size of the texture a frame renders into. */
package frame;

public final class TextureBuffer {
    public final int width;
    public final int height;
    public int textureId;

    public TextureBuffer(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
