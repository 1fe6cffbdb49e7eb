/* Stand-in for FaceUnity's FUCameraConfig under the renamed name the app's merged classes use
 * (app.config.CameraConfig; the FaceUnity kit is not served here): which camera and what preview
 * size a camera renderer opens. */
package app.config;

import app.fu.types.CameraFacing;

public class CameraConfig {
    /** 1: Camera1, 2: Camera2. */
    public final int cameraType;
    public CameraFacing cameraFacing = CameraFacing.CAMERA_FRONT;
    public int width = 1280;
    public int height = 720;

    public CameraConfig(int cameraType) {
        this.cameraType = cameraType;
    }
}
