/*
 * One camera preview frame as the preview listeners receive it: the NV21 bytes, the frame size,
 * which camera took it (facing, FaceUnity's camera facing) and the frame's sequence index.
 */
package app.content;

public class ContentPayload {
    public byte[] data;
    public int width;
    public int height;
    public app.fu.types.CameraFacing facing;
    public int index;

    public ContentPayload(byte[] data, int width, int height, app.fu.types.CameraFacing facing, int index) {
        this.data = data;
        this.width = width;
        this.height = height;
        this.facing = facing;
        this.index = index;
    }
}
