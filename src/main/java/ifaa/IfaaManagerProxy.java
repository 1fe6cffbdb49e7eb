/*
 * Client side of the IFAA manager service: every call is a Binder transaction on remote carrying
 * the service's interface token, and the reply's exception is rethrown before its value is read.
 */
package ifaa;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class IfaaManagerProxy implements IfaaService {
    /** The service's binder; set once the connection delivers it. */
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** The IFAA protocol version the service speaks. */
    public int getVersion() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(TRANSACTION_GET_VERSION, data, reply, 0);
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /** Sends one IFAA command packet and returns the service's answer packet. */
    public byte[] processCmd(byte[] command) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeByteArray(command);
            remote.transact(TRANSACTION_PROCESS_CMD, data, reply, 0);
            reply.readException();
            return reply.createByteArray();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
