/*
 * The process's connection to the device's IFAA manager service: binds it, keeps its binder and
 * service while connected (connection stores them, deathHandler drops them and binds again when
 * the service dies) and tells the bind callback when the service is there.
 */
package connect;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.dx.ttchat.util.BindCallback;

import trace.TraceLog;

public class ServiceConnector {
    public static final String ACTION = "org.ifaa.aidl.manager.IfaaManagerService";
    public static final String PACKAGE = "org.ifaa.aidl.manager";

    public static ServiceConnector instance;

    public IBinder binder;
    public Object service;
    public ServiceConnection connection;
    public IBinder.DeathRecipient deathHandler;
    public BindCallback callback;
    public Context context;

    /** Binds the service (or reports the one already connected) and tells callback once it is there. */
    public synchronized void bind(Context context, BindCallback callback) {
        this.callback = callback;
        if (context != null) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        if (binder != null && binder.isBinderAlive() && service != null) {
            if (callback != null) {
                callback.onConnected(service);
            }
            return;
        }
        if (this.context == null) {
            return;
        }
        Intent intent = new Intent(ACTION);
        intent.setPackage(PACKAGE);
        try {
            boolean bound = this.context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
            TraceLog.log("ConnectService aidl :: bindService = " + bound);
        } catch (SecurityException e) {
            TraceLog.log("ConnectService aidl :: " + e);
        }
    }
}
