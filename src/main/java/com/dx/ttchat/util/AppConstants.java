/*
 * Names the app uses for its folders on the device.
 */
package com.dx.ttchat.util;

public final class AppConstants {
    /** The app's folder under the pictures and downloads folders. */
    public static final String APP_DIR_NAME = "ttchat";

    private AppConstants() {
    }
}
