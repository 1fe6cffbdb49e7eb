/* Stand-in for FaceUnity's camera-thread task under the renamed name the app's merged classes use
 * (app.capture.CaptureTask; the FaceUnity kit is not served here): kind 0 closes the camera. */
package app.capture;

public final class CaptureTask implements Runnable {
    public final CameraController controller;
    public final int kind;

    public CaptureTask(CameraController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            controller.closeCamera();
        }
    }
}
