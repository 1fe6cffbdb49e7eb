/* Stand-in for FaceUnity kit's BundleManager/SDKController (the beauty SDK can't be had here) under the
 * renamed name the app uses (app.kit.BundleKit): loads a bundle file (assets first, then the file
 * system) into an item handle, binds and unbinds items, and releases them, through the native
 * wrapper (which makes no items here, so handles are 0). */
package app.kit;

import android.content.Context;

import com.faceunity.wrapper.faceunity;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BundleKit {
    public final Context context;

    public BundleKit(Context context) {
        this.context = context;
    }

    /** The item handle of the bundle at path (0 when it can't be loaded). */
    public int loadBundle(String name, String path) {
        byte[] data = read(path);
        if (data == null) {
            app.log.SdkLog.error("KIT_BundleManager", "loadBundle failed name:" + name + "  path:" + path);
            return 0;
        }
        return faceunity.fuCreateItemFromPackage(data);
    }

    private byte[] read(String path) {
        if (path == null || path.trim().isEmpty()) {
            return null;
        }
        InputStream in = null;
        try {
            try {
                in = context == null ? null : context.getAssets().open(path);
            } catch (IOException e) {
                in = null;
            }
            if (in == null) {
                in = new FileInputStream(path);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public static void bindItems(int item, int[] items) {
        faceunity.fuBindItems(item, items);
    }

    public static void unbindItems(int item, int[] items) {
        faceunity.fuUnBindItems(item, items);
    }

    public void releaseBundle(int item) {
        faceunity.fuDestroyItem(item);
    }

    /** The kit's item calls under their controller names: an item made from the bundle at path. */
    public int createItem(String name, String path) {
        return loadBundle(name, path);
    }

    /** Frees the item of handle (nothing for 0 or less). */
    public void destroyItem(int handle) {
        if (handle > 0) {
            releaseBundle(handle);
        }
    }
}
