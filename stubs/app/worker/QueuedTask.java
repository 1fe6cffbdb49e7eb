/* Stand-in for FaceUnity's GL-thread task under the renamed name the app's merged classes use
 * (app.worker.QueuedTask; the FaceUnity kit is not served here): kind 22 releases a camera
 * renderer's GL work and then counts down the latch its pausing owner waits on. */
package app.worker;

import java.util.concurrent.CountDownLatch;

import wrapper.CameraRenderer;

public final class QueuedTask implements Runnable {
    public final int kind;
    public final Object target;
    public final CountDownLatch latch;
    public final boolean flag;

    public QueuedTask(int kind, Object target, CountDownLatch latch, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.latch = latch;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (kind == 22 && target instanceof CameraRenderer) {
            ((CameraRenderer) target).releaseGl();
        }
        if (latch != null) {
            latch.countDown();
        }
    }
}
