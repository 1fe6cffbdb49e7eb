/*
 * Samsung's device-id service (com.samsung.android.deviceidservice.IDeviceIdService) as a binder
 * interface; a remote one is a PermissionGrantCallback.
 */
package j;

import android.os.IInterface;

public interface AudioDeviceCallback2 extends IInterface {
}
