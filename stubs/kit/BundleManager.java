/* Stand-in for the FaceUnity beauty kit's BundleManager (the FaceUnity SDK and its native renderer
 * are not served here): loads bundle files (from the file system, else from the app's assets when
 * a context is set) and hands out positive handles; keeps each handle's properties and which
 * handles are bound to the controller bundle. Nothing is rendered. */
package kit;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class BundleManager {
    public static final BundleManager singleton = new BundleManager();

    private static final String CONTROLLER_PATH = "graphics/controller_cpp.bundle";

    /** Set by the app so that asset paths can be read; may stay null. */
    public volatile Context context;

    private final Object lock = new Object();
    private int nextHandle = 1;
    private final Map<Integer, byte[]> items = new HashMap<>();
    private final Map<Integer, String> names = new HashMap<>();
    private final Map<Integer, Map<String, Object>> params = new HashMap<>();
    private final Set<Integer> bound = new HashSet<>();

    private BundleManager() {
    }

    /** The descriptor of the controller bundle that avatar props bind to. */
    public BundlePath controllerBundle() {
        return new BundlePath("controller_cpp", CONTROLLER_PATH);
    }

    /** Returns a new handle (> 0), or 0 when the bundle can't be read. */
    public int loadBundle(String name, String path) {
        byte[] data = read(path);
        if (data == null || data.length == 0) {
            return 0;
        }
        synchronized (lock) {
            int handle = nextHandle++;
            items.put(handle, data);
            names.put(handle, name);
            params.put(handle, new LinkedHashMap<String, Object>());
            return handle;
        }
    }

    public void destroyBundle(int handle) {
        synchronized (lock) {
            items.remove(handle);
            names.remove(handle);
            params.remove(handle);
            bound.remove(handle);
        }
    }

    public boolean bindControllerBundle(int handle, boolean replace) {
        synchronized (lock) {
            if (!items.containsKey(handle)) {
                return false;
            }
            if (replace) {
                bound.clear();
            }
            return bound.add(handle);
        }
    }

    public boolean releaseControllerBinding(int handle) {
        synchronized (lock) {
            return bound.remove(handle);
        }
    }

    public boolean isBound(int handle) {
        synchronized (lock) {
            return bound.contains(handle);
        }
    }

    public boolean setItemParam(int handle, String key, Object value) {
        synchronized (lock) {
            Map<String, Object> map = params.get(handle);
            if (map == null) {
                return false;
            }
            map.put(key, value);
            return true;
        }
    }

    public Object getItemParam(int handle, String key) {
        synchronized (lock) {
            Map<String, Object> map = params.get(handle);
            return map == null ? null : map.get(key);
        }
    }

    private byte[] read(String path) {
        if (path == null) {
            return null;
        }
        InputStream in = null;
        try {
            File file = new File(path);
            if (file.isFile()) {
                in = new FileInputStream(file);
            } else if (context != null) {
                in = context.getAssets().open(path);
            } else {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignore) {
                }
            }
        }
    }
}
