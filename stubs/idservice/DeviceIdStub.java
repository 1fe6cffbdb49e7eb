/* Stand-in: the stub of Samsung's device-id (OAID) service under the short name the app names
 * (idservice.DeviceIdStub): asInterface gives the local implementation of a same-process binder,
 * else a proxy that asks the service over the binder (transaction 1 returns the OAID). */
package idservice;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class DeviceIdStub {
    private DeviceIdStub() {
    }

    public static DeviceIdInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DeviceIdInterface.DESCRIPTOR);
        if (local instanceof DeviceIdInterface) {
            return (DeviceIdInterface) local;
        }
        return new Proxy(binder);
    }

    static final class Proxy implements DeviceIdInterface {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        @Override
        public String getOaid() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
                reply.readException();
                return reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }
}
