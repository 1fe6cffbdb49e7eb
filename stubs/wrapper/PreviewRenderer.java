/* Stand-in for FaceUnity's CameraRenderer (the beauty SDK and its GL renderer can't be had here) under
 * the renamed name the app uses (wrapper.PreviewRenderer): what the renderer keeps of the camera
 * preview (sizes, texture matrices, the MVP matrix) and the next frame to render, which the camera's
 * frame callback fills under frameLock and the GL thread takes when frameReady. */
package wrapper;

import android.opengl.GLSurfaceView;
import android.opengl.Matrix;

import frame.FrameRequestBuilder;

public class PreviewRenderer {
    /** FaceUnity's FURenderFrameData: the last frame's camera and size. */
    public static final class FrameInfo {
        public app.fu.types.CameraFacing facing;
        public int width;
        public int height;
    }

    public final Object frameLock = new Object();
    public GLSurfaceView surfaceView;
    /** The size of the camera preview frames (0 until the first frame). */
    public int previewWidth;
    public int previewHeight;
    /** The size of the surface drawn on. */
    public int sourceWidth = 720;
    public int sourceHeight = 1280;
    public int textureWidth = 720;
    public int textureHeight = 1280;
    public int cameraId;
    public Object inputType;
    public Object imageHandle;
    public float[] mvpMatrix = identity();
    public float[] textureMatrix;
    public float[] cameraTextureMatrix = identity();
    public float[] cameraTextureMatrixBack = identity();
    public float[] frameMatrix = identity();
    public final FrameInfo frameInfo = new FrameInfo();
    public FrameRequestBuilder frameRequest;
    public boolean frameReady;

    public PreviewRenderer(GLSurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    private static float[] identity() {
        float[] m = new float[16];
        Matrix.setIdentityM(m, 0);
        return m;
    }

    /** The frame to render, taken once (null when none came since the last take). */
    public FrameRequestBuilder takeFrame() {
        synchronized (frameLock) {
            if (!frameReady) {
                return null;
            }
            frameReady = false;
            return frameRequest;
        }
    }
}
