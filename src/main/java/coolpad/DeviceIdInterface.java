/*
 * Coolpad's device-id service (com.coolpad.deviceidsupport.IDeviceIdManager) as a binder
 * interface; a remote one is a DeviceIdProxy.
 */
package coolpad;

import android.os.IInterface;

public interface DeviceIdInterface extends IInterface {
}
