/* Stand-in for FaceUnity's beauty kit SDKController under the short name the app's merged classes
 * use (beauty.SdkController; the FaceUnity kit is not served here): the one controller of the beauty
 * SDK and the callback told when its setup completes. */
package beauty;

import callback.OperateCallback;

public final class SdkController {
    public static final SdkController instance = new SdkController();
    public static OperateCallback operateCallback;

    /** The parameters set on each item, by handle; the native renderer would apply them. */
    public final java.util.Map<Integer, java.util.Map<String, Object>> itemParams = new java.util.HashMap<>();
    /** The items switched off, by handle. */
    public final java.util.Set<Integer> disabledItems = new java.util.HashSet<>();

    private SdkController() {
    }

    public synchronized void setItemParam(int item, String name, Object value) {
        itemParams.computeIfAbsent(item, k -> new java.util.LinkedHashMap<>()).put(name, value);
    }

    public synchronized void setItemEnabled(int item, boolean enabled) {
        if (enabled) {
            disabledItems.remove(item);
        } else {
            disabledItems.add(item);
        }
    }
}
