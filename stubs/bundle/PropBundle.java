/* Stand-in for FaceUnity kit's FUFeaturesData (the beauty SDK can't be had here) under the renamed name
 * the app uses (bundle.PropBundle): the data a controller loads, the bundle (its path and name), the
 * parameters to set on its item, whether it is enabled, a remark and the commit id. It is the kit's
 * bundle data (app.bundle.BundleHolder) with those parts, so the kit's tasks read its params. */
package bundle;

import java.util.Map;

import app.bundle.BundleHolder;
import app.bundle.BundlePath;

public class PropBundle extends BundleHolder {
    public final BundlePath bundlePath;
    public final boolean enable;
    public final Object remark;
    public final long id;

    public PropBundle(BundlePath bundlePath, Map<String, ?> params, boolean enable, Object remark, long id) {
        super(bundlePath == null ? null : bundlePath.path);
        this.bundlePath = bundlePath;
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                this.params.put(entry.getKey(), entry.getValue());
            }
        }
        this.enable = enable;
        this.remark = remark;
        this.id = id;
    }

    /** The parameters, by name, in the order given (the kit's name for them). */
    public Map<String, Object> getParams() {
        return params;
    }
}
