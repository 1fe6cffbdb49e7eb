/*
 * The start-up checks' callback: the profile installer's diagnostics (a compressed profile, an
 * install result with its code and, for failures, the Throwable), and the vendor device-id
 * service's read, which needs the service interface and names its caller.
 */
package profile;

import android.os.RemoteException;

import java.io.Serializable;

public interface PermissionCallback {
    void onProfileCompressed();

    void onInstallResult(int code, Serializable data);

    /** Reads the device id from the vendor service interface; null when there is none. */
    Object getDeviceIdFromService(Object service) throws RemoteException;

    /** The object that stands for this callback (itself). */
    Object getSelf();
}
