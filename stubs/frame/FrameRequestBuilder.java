/* Stand-in for FaceUnity's FURenderInputData (the beauty SDK can't be had here) under the renamed name
 * the app uses (frame.FrameRequestBuilder): one frame to render, its size, bytes (image), texture and
 * the render parameters (which frame, camera, input type, facing, rotation and flip). */
package frame;

public final class FrameRequestBuilder {
    /** FaceUnity's FURenderConfig. */
    public static final class RenderParams {
        public int sourceIndex;
        public int cameraId;
        public Object inputType;
        public app.fu.types.CameraFacing facing;
        public Object rotation;
        public Object flip;
    }

    public final int width;
    public final int height;
    public ImageBuffer image;
    public TextureBuffer texture;
    public final RenderParams renderParams = new RenderParams();

    public FrameRequestBuilder(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
