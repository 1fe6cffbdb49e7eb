/* Stand-in for FaceUnity's FUCamera under the renamed name the app's merged classes use
 * (app.capture.CameraController; the FaceUnity kit is not served here): the camera a renderer
 * previews from, with the handler of its camera thread (null until the camera was opened). The
 * device camera can't be opened here, so open only records the request. */
package app.capture;

import android.os.Handler;

import app.config.CameraConfig;

public class CameraController {
    public Handler handler;
    public CameraConfig config;
    public volatile boolean opened;

    public void openCamera(CameraConfig config) {
        this.config = config;
        opened = true;
    }

    public void closeCamera() {
        opened = false;
    }
}
