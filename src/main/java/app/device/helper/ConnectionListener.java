/*
 * Serves as the binder connection for two clients, chosen by type: 0 for the IFAA manager service,
 * anything else for the OpenID service. On connect it uses a same-process interface if the binder
 * offers one, or wraps the binder in a proxy, and stores the result on the owner. Type 0 then
 * links the owner's death handler and tells a static listener. Other types wake a thread waiting
 * on the owner's lock. On disconnect, type 0 only logs, while other types clear the stored
 * service.
 */
package app.device.helper;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import binding.ActivityQuestionDoneBinding;
import views.ViewFinder;
import identity.OpenIdClientConn;
import ifaa.IfaaService;
import ifaa.IfaaServiceProxy;
import ifaa.IfaaServiceStub;
import openid.OpenIdBinder;
import openid.OpenIdInterfaceImpl;
import openid.OpenIdStub;

/**
 * Connection to the IFAA manager service (type 0) or the OpenID service (any other type).
 */
public final class ConnectionListener implements ServiceConnection {
    public final int type;
    public final Object owner;

    public ConnectionListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder iBinder) {
        switch (this.type) {
            case 0:
                ActivityQuestionDoneBinding binding = (ActivityQuestionDoneBinding) this.owner;
                try {
                    int i = IfaaServiceStub.state;
                    Object service = null;
                    if (iBinder != null) {
                        // A local object of the right interface is used directly; any other
                        // result, including null for a remote binder, is wrapped in a proxy
                        // holding the raw IBinder.
                        IInterface queryLocalInterface = iBinder.queryLocalInterface("org.ifaa.aidl.manager.IfaaManagerService");
                        if (queryLocalInterface == null || !(queryLocalInterface instanceof IfaaService)) {
                            IfaaServiceProxy proxy = new IfaaServiceProxy();
                            service = proxy;
                            proxy.remote = iBinder;
                        } else {
                            service = (IfaaService) queryLocalInterface;
                        }
                    }
                    // The service is stored before linkToDeath, so the death handler can find it
                    // and unlink from it.
                    binding.service = service;
                    iBinder.linkToDeath((BinderDeathHandler) binding.deathRecipient, 0);
                    ActivityQuestionDoneBinding.listener.onConnected((IfaaService) binding.service);
                    ViewFinder.log("ConnectService aidl :: onServiceConnected");
                    return;
                } catch (Exception e) {
                    e.toString();
                    return;
                }
            default:
                OpenIdClientConn openIdClientConn = (OpenIdClientConn) this.owner;
                int i2 = OpenIdStub.state;
                Object openId = null;
                if (iBinder != null) {
                    IInterface queryLocalInterface2 = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
                    if (queryLocalInterface2 == null || !(queryLocalInterface2 instanceof OpenIdBinder)) {
                        OpenIdInterfaceImpl proxy = new OpenIdInterfaceImpl();
                        openId = proxy;
                        proxy.remote = iBinder;
                    } else {
                        openId = (OpenIdBinder) queryLocalInterface2;
                    }
                }
                openIdClientConn.service = openId;
                // notify wakes a single thread waiting on the owner's lock, which can then read
                // the service stored just above.
                synchronized (((OpenIdClientConn) this.owner).lock) {
                    ((OpenIdClientConn) this.owner).lock.notify();
                }
                return;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        switch (this.type) {
            case 0:
                ViewFinder.log("ConnectService aidl :: onServiceDisconnected");
                return;
            default:
                ((OpenIdClientConn) this.owner).service = null;
                return;
        }
    }
}
