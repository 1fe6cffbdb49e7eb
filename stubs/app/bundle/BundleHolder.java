/* Stand-in for FaceUnity kit's effect bundle data (FUBundleData with its parameters; the beauty SDK
 * can't be had here) under the renamed name the app uses (app.bundle.BundleHolder): the bundle's path
 * and the parameters set on its item, by name. */
package app.bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public class BundleHolder {
    public final String path;
    public final Map<String, Object> params = new LinkedHashMap<>();

    public BundleHolder(String path) {
        this.path = path;
    }
}
