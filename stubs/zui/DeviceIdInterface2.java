/* Stand-in: ZUI (Lenovo)'s device-id (OAID) service binder interface under the short name the app names
 * (zui.DeviceIdInterface2); remote calls go through its proxy with the descriptor "com.zui.deviceidservice.IDeviceidInterface". */
package zui;

import android.os.IInterface;

public interface DeviceIdInterface2 extends IInterface {
    String DESCRIPTOR = "com.zui.deviceidservice.IDeviceidInterface";
}
