/*
 * Checks that the device can run a face check: checkDevice(1) asks for a camera. It answers the
 * number of cameras found, or -1 when there is none or the camera service can't be asked.
 */
package baseverify;

import android.hardware.Camera;

public final class DeviceChecker {
    public static final int CHECK_CAMERA = 1;

    private DeviceChecker() {
    }

    @SuppressWarnings("deprecation")
    public static int checkDevice(int what) {
        if (what != CHECK_CAMERA) {
            return 0;
        }
        try {
            int count = Camera.getNumberOfCameras();
            return count > 0 ? count : -1;
        } catch (Throwable e) {
            return -1;
        }
    }
}
