/* Stand-in for FaceUnity's FURenderInputData.FUImageBuffer (the beauty SDK can't be had here) under the
 * renamed name the app uses (frame.ImageBuffer): a camera frame's bytes and their format. */
package frame;

public final class ImageBuffer {
    /** The image format (FaceUnity's input-buffer enum, as the renderer keeps it). */
    public final Object format;
    public final byte[] buffer;

    public ImageBuffer(Object format, byte[] buffer) {
        this.format = format;
        this.buffer = buffer;
    }
}
