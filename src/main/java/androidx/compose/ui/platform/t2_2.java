/*
 * A render-thread task of the beauty kit (kind 9: upload a decoded image as a named texture of the
 * controller's item).
 */
package androidx.compose.ui.platform;

import app.avatar.FaceUnityController;
import app.bundle.TextureInfo;
import app.log.SdkLog;

import com.faceunity.wrapper.faceunity;

public final class t2_2 implements Runnable {
    public final TextureInfo texture;
    public final FaceUnityController controller;
    public final String name;
    public final int kind;

    public t2_2(TextureInfo texture, FaceUnityController controller, String name, int kind) {
        this.texture = texture;
        this.controller = controller;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public void run() {
        int result = faceunity.fuCreateTexForItem(controller.handle, name, texture.bytes, texture.width, texture.height);
        SdkLog.info(controller.tag, "createItemTex  name:" + name + "  res:" + result);
    }
}
