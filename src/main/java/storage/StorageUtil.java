/*
 * Folders for the app's own files: getFilesDirPath is the app's files folder (camera shots waiting
 * to be sent), getFileDir a "record" folder in it (voice recordings); both are created if missing.
 */
package storage;

import android.content.Context;

import java.io.File;

public final class StorageUtil {
    private StorageUtil() {
    }

    public static String getFilesDirPath(Context context) {
        File dir = context.getFilesDir();
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static String getFileDir(Context context) {
        File dir = new File(context.getFilesDir(), "record");
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
