/* Stand-in for Compose UI's GraphicsLayer (the recorded layer a parent draws) under the renamed name the
 * app's copy of Compose's layer code uses (app.feature.BannerRunnableFactory). The name also holds the
 * app's merged runnables, chosen by kind: 27 applies a FaceUnity beauty item's stored on/off flag to
 * the SDK (queued while the item loads). */
package app.feature;

import effect.BeautyCallback;

public class BannerRunnableFactory implements Runnable {
    public boolean released;
    public final Object target;
    public final int kind;

    public BannerRunnableFactory() {
        this(null, -1);
    }

    public BannerRunnableFactory(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void release() {
        released = true;
    }

    @Override
    public void run() {
        if (kind == 27) {
            BeautyCallback callback = (BeautyCallback) target;
            callback.getController().setItemEnabled(callback.itemHandle, callback.enabled);
        }
    }
}
