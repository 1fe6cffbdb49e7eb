/*
 * The ServiceConnection of connect.ServiceConnector: on connect it keeps the binder and the IFAA
 * service made from it, watches the binder for death and tells the connector's bind callback; on
 * disconnect it drops them.
 */
package app.device.helper;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import connect.ServiceConnector;
import ifaa.IfaaServiceStub;
import trace.TraceLog;

public final class ConnectionHandler implements ServiceConnection {
    public final ServiceConnector connector;
    public final int kind;

    public ConnectionHandler(ServiceConnector connector, int kind) {
        this.connector = connector;
        this.kind = kind;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        TraceLog.log("ConnectService aidl :: onServiceConnected");
        synchronized (connector) {
            connector.binder = binder;
            connector.service = IfaaServiceStub.asInterface(binder);
            if (binder != null && connector.deathHandler != null) {
                try {
                    binder.linkToDeath(connector.deathHandler, 0);
                } catch (RemoteException e) {
                    TraceLog.log("ConnectService aidl :: " + e);
                }
            }
        }
        if (connector.callback != null && connector.service != null) {
            connector.callback.onConnected(connector.service);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        TraceLog.log("ConnectService aidl :: onServiceDisconnected");
        synchronized (connector) {
            connector.binder = null;
            connector.service = null;
        }
    }
}
