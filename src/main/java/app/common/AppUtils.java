/*
 * App-wide helpers the update dialog, the voice recorder and the test screens call: finishing
 * every open screen (a forced update closes the app), the app's files folder and its "record"
 * folder for voice recordings.
 */
package app.common;

import android.content.Context;

import storage.StorageUtil;

public final class AppUtils {
    private AppUtils() {
    }

    public static void finishAllActivities() {
        app.util6.AppUtilsKt.finishAllActivities();
    }

    public static String getMyFilesDirPath(Context context) {
        return StorageUtil.getFilesDirPath(context);
    }

    /** The app's files folder (compressed videos are written there). */
    public static String getFilesDirPath(Context context) {
        return StorageUtil.getFilesDirPath(context);
    }

    public static String getRecordDir(Context context) {
        return StorageUtil.getFileDir(context);
    }
}
