/*
 * HeyTap's open-id service, "com.heytap.openid.IOpenID", as its AIDL interface: getSerID gives
 * the id of the given type ("OUID", "DUID", "AUID") for the calling package and its signature.
 */
package openid;

import android.os.IInterface;
import android.os.RemoteException;

public interface OpenIdBinder extends IInterface {
    String DESCRIPTOR = "com.heytap.openid.IOpenID";
    int TRANSACTION_GET_SER_ID = 1;

    String getSerID(String packageName, String signature, String type) throws RemoteException;
}
