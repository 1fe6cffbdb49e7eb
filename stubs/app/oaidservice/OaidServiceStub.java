/* Stand-in: the service-side stub class of Honor's OAID service under the short name the app names
 * (app.oaidservice.OaidServiceStub); code is the first transaction code of the interface
 * (the app registers its id callback with 2 and its limit callback with 3). */
package app.oaidservice;

import android.os.IBinder;

public final class OaidServiceStub {
    public static final int code = IBinder.FIRST_CALL_TRANSACTION;

    private OaidServiceStub() {
    }
}
