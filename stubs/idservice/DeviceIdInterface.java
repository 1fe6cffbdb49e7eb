/* Stand-in: Samsung's device-id (OAID) service interface under the short name the app names
 * (idservice.DeviceIdInterface). */
package idservice;

import android.os.IInterface;
import android.os.RemoteException;

public interface DeviceIdInterface extends IInterface {
    String DESCRIPTOR = "com.samsung.android.deviceidservice.IDeviceIdService";

    String getOaid() throws RemoteException;
}
