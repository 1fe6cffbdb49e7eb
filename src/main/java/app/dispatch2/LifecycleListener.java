/*
 * Turns the binder of a phone maker's device-identifier service into the interface the app talks
 * to: the service's own object when it runs in this process, a proxy over the binder otherwise,
 * and null for a null binder.
 */
package app.dispatch2;

import android.os.IBinder;

public interface LifecycleListener {
    /** By default the device-id form of the same lookup (ids.OaidCallback), or nothing. */
    default Object asInterface(IBinder binder) {
        return this instanceof ids.OaidCallback ? ((ids.OaidCallback) this).asDeviceIdInterface(binder) : null;
    }
}
