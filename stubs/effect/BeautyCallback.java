/* Stand-in for FaceUnity's beauty kit FaceBeauty effect under the short name the app's merged
 * classes use (effect.BeautyCallback; the FaceUnity kit is not served here): the beauty item's
 * parameters by name, its filter, and whether it is on. A change is handed to the SDK controller
 * at once, or kept in pendingActions while the item is still loading (deferred). As FaceBeauty it
 * answers the intensities by SDK name (FaceBeautyParams). */
package effect;

import java.util.LinkedHashMap;
import java.util.Map;

import beauty.SdkController;
import beautyparams.FaceBeautyParams;

public class BeautyCallback extends FaceBeautyParams {
    /** The SDK's handle of the loaded beauty item; 0 while not loaded. */
    public int itemHandle;
    public boolean enabled = true;
    /** Set while the item loads: changes wait in pendingActions. */
    public boolean deferred;
    public final Map<String, Runnable> pendingActions = new LinkedHashMap<>();
    /** The parameter values last set, by SDK name. */
    public final Map<String, Double> params = new LinkedHashMap<>();
    public String filterName = "origin";
    public double filterLevel = 1.0;

    @Override
    protected double intensity(String sdkName) {
        Double v = params.get(sdkName);
        return v == null ? 0 : v;
    }

    @Override
    public String getFilterName() {
        return filterName;
    }

    @Override
    public double getFilterIntensity() {
        return filterLevel;
    }

    public SdkController getController() {
        return SdkController.instance;
    }

    public void setFilterName(String name) {
        filterName = name;
        setParam(name, "filter_name");
    }

    /** Sets one parameter, now or once the item is loaded. */
    public void setParam(Object value, String name) {
        if (value instanceof Number) {
            params.put(name, ((Number) value).doubleValue());
        }
        if (deferred) {
            pendingActions.put(name, () -> getController().setItemParam(itemHandle, name, value));
        } else {
            getController().setItemParam(itemHandle, name, value);
        }
    }

    /** Runs the changes that waited for the item to load. */
    public void applyPending() {
        deferred = false;
        for (Runnable r : pendingActions.values()) {
            r.run();
        }
        pendingActions.clear();
    }
}
