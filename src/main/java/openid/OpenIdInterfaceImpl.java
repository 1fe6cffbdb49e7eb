/*
 * Client proxy of HeyTap's open-id service over its remote binder.
 */
package openid;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class OpenIdInterfaceImpl implements OpenIdBinder {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public String getSerID(String packageName, String signature, String type) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(packageName);
            data.writeString(signature);
            data.writeString(type);
            remote.transact(TRANSACTION_GET_SER_ID, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
