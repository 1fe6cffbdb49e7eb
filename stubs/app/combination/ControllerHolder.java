/* Stand-in for FaceUnity kit's combination (makeup/avatar) controller (the beauty SDK can't be had here)
 * under the renamed name the app uses (app.combination.ControllerHolder): its item handle, the paths
 * selected per slot, the bundle handles per path, the sign of its current setup, and a task queue. */
package app.combination;

import java.util.HashMap;

import app.kit.BundleKit;
import kotlin.jvm.functions.Function0;

public class ControllerHolder {
    public final String tag;
    public int handle;
    public Object sign;
    public final HashMap<String, Object> selectedPaths = new HashMap<>();
    public final HashMap<Object, Object> itemHandles = new HashMap<>();
    private final BundleKit bundleKit;

    public ControllerHolder(String tag, BundleKit bundleKit) {
        this.tag = tag;
        this.bundleKit = bundleKit;
    }

    public BundleKit bundleKit() {
        return bundleKit;
    }

    /** Runs task (a function without arguments) as task type kind; here at once on the caller. */
    public void runTask(int kind, Function0<?> task) {
        task.invoke();
    }
}
