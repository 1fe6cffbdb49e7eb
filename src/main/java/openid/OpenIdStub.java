/*
 * Service side of HeyTap's open-id interface; state is touched by the connection code before it
 * looks the interface up (class set-up only).
 */
package openid;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class OpenIdStub extends Binder implements OpenIdBinder {
    public static int state;

    protected OpenIdStub() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == TRANSACTION_GET_SER_ID) {
            data.enforceInterface(DESCRIPTOR);
            String id = getSerID(data.readString(), data.readString(), data.readString());
            reply.writeNoException();
            reply.writeString(id);
            return true;
        }
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
