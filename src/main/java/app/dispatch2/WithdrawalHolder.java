/*
 * The two callbacks registered with an Honor OAID service over its binder: idCallback hears the
 * advertising id, limitCallback whether ad tracking is limited.
 */
package app.dispatch2;

import android.os.IBinder;

public final class WithdrawalHolder {
    public IBinder idCallback;
    public IBinder limitCallback;

    public WithdrawalHolder(IBinder idCallback, IBinder limitCallback) {
        this.idCallback = idCallback;
        this.limitCallback = limitCallback;
    }
}
