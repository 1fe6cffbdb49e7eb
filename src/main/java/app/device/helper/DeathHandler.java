/*
 * Told when the IFAA service's binder dies: the connector drops the binder and service and binds
 * the service again.
 */
package app.device.helper;

import android.os.IBinder;

import connect.ServiceConnector;
import trace.TraceLog;

public final class DeathHandler implements IBinder.DeathRecipient {
    public final ServiceConnector connector;

    public DeathHandler(ServiceConnector connector) {
        this.connector = connector;
    }

    @Override
    public void binderDied() {
        TraceLog.log("ConnectService aidl :: deathRecipient binderDied");
        synchronized (connector) {
            if (connector.binder != null) {
                connector.binder.unlinkToDeath(this, 0);
            }
            connector.binder = null;
            connector.service = null;
        }
        connector.bind(connector.context, connector.callback);
    }
}
