/*
 * A render-thread task of the beauty kit (kind 9: upload a decoded image as a named texture of the
 * controller's item). The kit's feature stores use it too: kind 10 (worker, flush task, feature
 * data) has the worker load the data, then runs the flush task that ends the store's flush; kinds 3
 * and 4 (store, key, value) are a store's parameter writes kept during a flush, replayed through
 * the store's store (3) or storeDouble (4) once the flush has ended.
 */
package androidx.compose.ui.platform;

import app.avatar.FaceUnityController;
import app.bundle.TextureInfo;
import app.log.SdkLog;

import com.faceunity.wrapper.faceunity;

import feature.FeatureStore;

public final class t2_2 implements Runnable {
    public final TextureInfo texture;
    public final FaceUnityController controller;
    public final String name;
    public final int kind;
    /** The three parts given to the feature stores' kinds, in order. */
    public final Object first;
    public final Object second;
    public final Object third;

    public t2_2(TextureInfo texture, FaceUnityController controller, String name, int kind) {
        this.texture = texture;
        this.controller = controller;
        this.name = name;
        this.kind = kind;
        this.first = texture;
        this.second = controller;
        this.third = name;
    }

    public t2_2(Object first, Object second, Object third, int kind) {
        this.texture = first instanceof TextureInfo ? (TextureInfo) first : null;
        this.controller = second instanceof FaceUnityController ? (FaceUnityController) second : null;
        this.name = third instanceof String ? (String) third : null;
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        if (kind == 10) {
            ((FaceUnityController) first).onFeaturesData((bundle.PropBundle) third);
            if (second instanceof Runnable) {
                ((Runnable) second).run();
            }
            return;
        }
        if (kind == 3) {
            ((FeatureStore) first).store(third, (String) second);
            return;
        }
        if (kind == 4) {
            ((FeatureStore) first).storeDouble((String) second, (Double) third);
            return;
        }
        int result = faceunity.fuCreateTexForItem(controller.handle, name, texture.bytes, texture.width, texture.height);
        SdkLog.info(controller.tag, "createItemTex  name:" + name + "  res:" + result);
    }
}
