/* Stand-in: Huawei's device-id (OAID) service binder interface under the short name the app names
 * (aidl.DeviceIdService); remote calls go through its proxy with the descriptor "com.uodis.opendevice.aidl.OpenDeviceIdentifierService". */
package aidl;

import android.os.IInterface;

public interface DeviceIdService extends IInterface {
    String DESCRIPTOR = "com.uodis.opendevice.aidl.OpenDeviceIdentifierService";
}
