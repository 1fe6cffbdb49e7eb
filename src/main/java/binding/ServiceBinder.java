/*
 * Binds a vendor's id service and reads one answer from it: awaitResult binds the service the
 * intent names, waits (up to 3 seconds) until it is connected, turns the binder into its interface
 * and asks it for the answer through the caller (hn.a_2), then unbinds. Null when the service
 * can't be bound, doesn't connect in time, or fails.
 */
package binding;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class ServiceBinder implements ServiceConnection {
    private static final long TIMEOUT_MS = 3000L;

    private final Context context;
    private final Intent intent;
    private final hn.a_2 caller;
    private final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);

    public ServiceBinder(Context context, Intent intent, hn.a_2 caller) {
        this.context = context;
        this.intent = intent;
        this.caller = caller;
    }

    public Object awaitResult() {
        if (context == null) {
            return null;
        }
        boolean bound;
        try {
            bound = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
        } catch (RuntimeException e) {
            return null;
        }
        if (!bound) {
            return null;
        }
        try {
            IBinder binder = binders.poll(TIMEOUT_MS, TimeUnit.MILLISECONDS);
            if (binder == null) {
                return null;
            }
            Object service = caller.v(binder);
            return service == null ? null : caller.a_7(service);
        } catch (Exception e) {
            return null;
        } finally {
            try {
                context.unbindService(this);
            } catch (RuntimeException ignored) {
            }
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binders.offer(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
