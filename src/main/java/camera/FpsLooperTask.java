/*
 * The beauty camera's frame-rate looper (kind 1): while the camera is looping it hands the newest
 * stored frame to the camera's dispatcher every frameInterval milliseconds, and clears the
 * camera's looper thread when it stops.
 */
package camera;

import app.content.ContentPayload;

public class FpsLooperTask implements Runnable {
    public final FaceUnityCamera camera;
    public final int kind;

    public FpsLooperTask(FaceUnityCamera camera, int kind) {
        this.camera = camera;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            while (true) {
                synchronized (camera.lock) {
                    if (!camera.looping) {
                        break;
                    }
                }
                ContentPayload frame = camera.lastFrame;
                FaceUnityCamera.FrameDispatcher dispatcher = camera.dispatcher;
                if (frame != null && dispatcher != null) {
                    dispatcher.onPreviewFrame(frame);
                }
                Thread.sleep(Math.max(1L, camera.frameInterval));
            }
        } catch (InterruptedException ignored) {
            Thread.currentThread().interrupt();
        } finally {
            synchronized (camera.lock) {
                camera.looping = false;
                camera.looperThread = null;
            }
        }
    }
}
