/*
 * Where the app keeps downloaded files such as the update APK: the app's files folder, as a path
 * ending in a separator so that a file name can be appended directly.
 */
package storage;

import android.content.Context;

import java.io.File;

public final class StorageUtils {
    private StorageUtils() {
    }

    public static String getFilesDirPath(Context context) {
        return StorageUtil.getFilesDirPath(context) + File.separator;
    }
}
