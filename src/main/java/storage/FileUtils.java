/*
 * The app's private files folder (where the crash and failure logs are written).
 */
package storage;

import android.content.Context;

public final class FileUtils {
    private FileUtils() {
    }

    public static String getMyFilesDirPath(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }
}
