/* Stand-in: the service connection the OAID helpers bind vendor id services with, under the short
 * name the app names (deviceid.DeviceIdConnection): getBinder waits (up to 10 s) for the service
 * to connect and hands back its binder. The constructor's kind is kept for the caller. */
package deviceid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class DeviceIdConnection implements ServiceConnection {
    public final int kind;
    private final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);
    private boolean taken;

    public DeviceIdConnection(int kind) {
        this.kind = kind;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binders.offer(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    /** The connected service's binder; throws when it is asked twice or does not connect in time. */
    public IBinder getBinder() throws InterruptedException {
        if (taken) {
            throw new IllegalStateException("binder already taken");
        }
        taken = true;
        IBinder binder = binders.poll(10, TimeUnit.SECONDS);
        if (binder == null) {
            throw new IllegalStateException("device id service did not connect");
        }
        return binder;
    }
}
