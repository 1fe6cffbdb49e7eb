/*
 * Keeps the beauty props that are loaded into the renderer. addProp, removeProp and replaceProp
 * queue a BundleNode and wake the TaskHandler (kind 0) on the container's own thread, which loads,
 * destroys or swaps the bundles through bundleManager, keeping each prop's handle (bundleHandles)
 * and properties (bundleParams) by prop id.
 */
package app.ui.handler;

import android.os.HandlerThread;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kit.BundleManager;
import prop.PropBundle;

public class PermissionGrantCallback {
    public final String tag = "KIT_PropContainer";
    public final BundleQueue queue = new BundleQueue();
    public final HashMap<Long, Integer> bundleHandles = new HashMap<>();
    public final HashMap<Long, LinkedHashMap<String, Object>> bundleParams = new HashMap<>();
    public final BundleManager bundleManager;
    private final HandlerThread thread;
    private final TaskHandler handler;

    public PermissionGrantCallback(BundleManager bundleManager) {
        this.bundleManager = bundleManager;
        this.thread = new HandlerThread("KIT_PropContainer");
        thread.start();
        this.handler = new TaskHandler(thread.getLooper(), this);
    }

    public PermissionGrantCallback() {
        this(BundleManager.singleton);
    }

    public void addProp(PropBundle bundle) {
        submit(new BundleNode(BundleNode.Kind.LOAD, bundle, null));
    }

    public void removeProp(PropBundle bundle) {
        submit(new BundleNode(BundleNode.Kind.REMOVE, bundle, null));
    }

    public void replaceProp(PropBundle previous, PropBundle next) {
        submit(new BundleNode(BundleNode.Kind.UPDATE, previous, next));
    }

    private void submit(BundleNode node) {
        queue.offer(node);
        handler.sendEmptyMessage(0);
    }

    /** Sets every property of the prop on its loaded handle. */
    public void applyProps(int handle, PropBundle bundle) {
        LinkedHashMap<String, Object> params = bundle.params;
        if (params == null) {
            return;
        }
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            setProperty(handle, entry.getKey(), entry.getValue());
        }
    }

    public void setProperty(int handle, String key, Object value) {
        bundleManager.setItemParam(handle, key, value);
    }

    /** The handle of a loaded prop, or 0 when it is not loaded (yet). */
    public int handleOf(PropBundle bundle) {
        Integer handle = bundleHandles.get(bundle.id);
        return handle == null ? 0 : handle;
    }

    public void release() {
        thread.quitSafely();
    }
}
