/*
 * The beauty camera's frame state: the newest preview frame, whether the first frame has come,
 * and the frame-rate looper that hands stored frames on at frameInterval milliseconds when the
 * preview itself is not forwarded frame by frame.
 */
package camera;

import app.content.ContentPayload;

public class FaceUnityCamera {
    /** Receives the frames that the camera forwards. */
    public interface FrameDispatcher {
        void onPreviewFrame(ContentPayload frame);
    }

    public final Object lock = new Object();
    public boolean previewReady;
    public ContentPayload lastFrame;
    /** Milliseconds between frames handed on by the looper; 0 or less forwards every frame at once. */
    public long frameInterval;
    public FrameDispatcher dispatcher;
    public boolean looping;
    public boolean looperEnabled = true;
    public Thread looperThread;

    /** Stops the looper; the thread ends after its current wait. */
    public void stopLooper() {
        synchronized (lock) {
            looping = false;
        }
    }
}
