/*
 * What the face-verification flow asks of the app: the verification's business id, the face
 * screen's class, the object-storage settings and whether to upload through them, the UI
 * customisation, and set-up.
 */
package je;

import com.dtf.face.api.IDTUIListener;
import com.dtf.face.config.OSSConfig;

public interface VerifyBridge {
    String getBizId();

    Class<?> getFaceVerifyClazz();

    OSSConfig getOSSConfig();

    IDTUIListener getUiCustomListener();

    boolean needUseOss();

    void init();
}
