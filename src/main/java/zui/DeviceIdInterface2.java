/*
 * Lenovo/ZUI's device-id service (com.zui.deviceidservice.IDeviceidInterface) as a binder
 * interface; a remote one is a DeviceIdProxy2.
 */
package zui;

import android.os.IInterface;

public interface DeviceIdInterface2 extends IInterface {
}
