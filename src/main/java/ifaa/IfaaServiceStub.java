/*
 * Service side of the IFAA manager interface: a Binder that answers the interface's transactions
 * by calling its own methods. state is touched by the connection code before it looks the
 * interface up (class set-up only).
 */
package ifaa;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IfaaServiceStub extends Binder implements IfaaService {
    public static int state;

    protected IfaaServiceStub() {
        attachInterface(this, DESCRIPTOR);
    }

    /** The local object for binder when it is in this process, else a proxy over it. */
    public static IfaaService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof IfaaService) {
            return (IfaaService) local;
        }
        IfaaServiceProxy proxy = new IfaaServiceProxy();
        proxy.remote = binder;
        return proxy;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract int getVersion() throws RemoteException;

    public abstract byte[] processCmd(byte[] command) throws RemoteException;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case TRANSACTION_GET_VERSION:
                data.enforceInterface(DESCRIPTOR);
                int version = getVersion();
                reply.writeNoException();
                reply.writeInt(version);
                return true;
            case TRANSACTION_PROCESS_CMD:
                data.enforceInterface(DESCRIPTOR);
                byte[] answer = processCmd(data.createByteArray());
                reply.writeNoException();
                reply.writeByteArray(answer);
                return true;
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
