/* Stand-in for the FaceUnity beauty kit's prop (the FaceUnity SDK is not served here): a bundle to
 * load (bundlePath), its id, whether it binds to the controller bundle, and the properties set on
 * it once loaded (params, also read as values). */
package prop;

import java.util.LinkedHashMap;

import kit.BundlePath;

public class PropBundle {
    private static long lastId;

    public final long id;
    public final BundlePath bundlePath;
    public boolean bindController;
    public LinkedHashMap<String, Object> params = new LinkedHashMap<>();

    public PropBundle(BundlePath bundlePath) {
        this(bundlePath, false);
    }

    public PropBundle(BundlePath bundlePath, boolean bindController) {
        synchronized (PropBundle.class) {
            long now = System.nanoTime();
            lastId = now > lastId ? now : lastId + 1;
            this.id = lastId;
        }
        this.bundlePath = bundlePath;
        this.bindController = bindController;
    }

    public LinkedHashMap<String, Object> getValues() {
        return params;
    }
}
