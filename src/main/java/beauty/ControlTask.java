/*
 * Runnable whose kind picks the action taken on target. kind 1 unwraps a ClickHandler to reach a
 * face-shape view and calls that class's static e on it. kind 2 calls the skin view's static d.
 * Any value above 2 treats target as a HandlerThread and quits it.
 */
package beauty;

import android.os.HandlerThread;

import app.ui.click.ClickHandler;

import com.faceunity.nama.control.BodyBeautyControlView;
import com.faceunity.nama.control.FaceBeautyShapeControlView;
import com.faceunity.nama.control.FaceBeautySkinControlView;

public final class ControlTask implements Runnable {
    public final int kind;
    public final Object target;

    public ControlTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((BodyBeautyControlView) this.target).getClass();
                throw null;
            case 1:
                FaceBeautyShapeControlView.e((FaceBeautyShapeControlView) ((ClickHandler) this.target).target);
                return;
            case 2:
                FaceBeautySkinControlView.d((FaceBeautySkinControlView) target);
                return;
            // HandlerThread.quit stops the looper and drops any messages still queued on it.
            default:
                ((HandlerThread) this.target).quit();
                return;
        }
    }
}
